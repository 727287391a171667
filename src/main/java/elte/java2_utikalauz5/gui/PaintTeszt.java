/*
 * Keeps a trail of grid cells, each MÉRET pixels square, on a component and draws them. A mouse
 * press adds the clicked cell. While the component is showing, a background thread posts this same
 * Runnable to the event queue every LÉPÉS ms, and there it adds a random free neighbour of the
 * last cell or a random new cell. Adding a cell only asks for repaints of the squares involved.
 * The component's paint code calls pontoz, which drops the oldest cells above MAXPONT and draws
 * the rest, the newest in red. The point list is shared between threads, so every access is
 * synchronized on it.
 */
package elte.java2_utikalauz5.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.Random;
import java.util.Vector;

/** Komponensre rajzoló szál,
 * egérgombra és a háttérben futó szálból pontokat rajzol a komponensre.
 */
public class PaintTeszt extends MouseAdapter 
                        implements Runnable, HierarchyListener
{ private static final int MÉRET = 10, // egy pont mérete
                           MAXPONT = 20; // legfeljebb hány pont marad meg
  /**
   * Delay in milliseconds between two automatic steps.
   */
  private static final long LÉPÉS = 1000;
  private Component vászon;
  /**
   * Registers itself as mouse and hierarchy listener on the component, so showing or hiding the
   * component starts or stops the stepping thread.
   */
  public PaintTeszt(Component vászon)
  { this.vászon = vászon; vászon.addMouseListener(this);
    vászon.setBackground(Color.YELLOW);
    vászon.setForeground(Color.BLUE);
    vászon.addHierarchyListener(this);
  }
  //----------------------------------------------------------
  private LinkedList<Point> pontok = new LinkedList<Point>();
  
  /**
   * Returns false and changes nothing if the cell is already in the trail, because Point equality
   * compares coordinates. Otherwise it repaints the new square and the previous last square, which
   * must change from red to the foreground colour. It also repaints the squares that pontoz will
   * remove: with 22 points and MAXPONT 20, i starts at 2 and indices 1 and 0 are repainted.
   */
  private boolean újpont(Point p)
  { synchronized(pontok)
    { if (pontok.contains(p)) return false; else pontok.add(p);
      vászon.repaint(MÉRET*p.x,MÉRET*p.y,MÉRET,MÉRET);
      if (pontok.size() > 1)
      { p = pontok.get(pontok.size()-2);
        vászon.repaint(MÉRET*p.x,MÉRET*p.y,MÉRET,MÉRET);
        int i = pontok.size()-MAXPONT;
        while (--i >= 0)
	{ p = pontok.get(i);
	  vászon.repaint(MÉRET*p.x,MÉRET*p.y,MÉRET,MÉRET);
	}
      }
      return true;
    }
  }
  
  /**
   * Converts pixel coordinates to cell indices and ignores cells that do not fit wholly in the
   * component: at width 405 there are 40 cells, so x = 402 gives cell 40 and is ignored.
   */
  public void mousePressed(MouseEvent e)
  { Point p = e.getPoint();
    if ((p.x /= MÉRET) >= vászon.getWidth()/MÉRET) return;
    if ((p.y /= MÉRET) >= vászon.getHeight()/MÉRET) return;
    újpont(p);
  }
  //----------------------------------------------------------
  private Thread mozgató;
  
  /**
   * Synchronized with stop and with the check in run, so at most one stepping thread is started.
   */
  public synchronized void start()
  { if (mozgató != null) return;
    System.out.println("Start: " + (vászon.isDoubleBuffered() ? "offscreen" : "normál"));
    (mozgató = new Thread(this)).start();
  }
  /**
   * Clearing the reference is enough: the running thread sees the change after its next sleep and
   * leaves its loop.
   */
  public synchronized void stop()
  { mozgató = null;
  }
  public void hierarchyChanged(HierarchyEvent event)
  { if ((event.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0)
    { if (event.getComponent().isShowing()) start(); else stop();
    }
  }
  
  private Random véletlen = new Random();
    
  /**
   * Plays two roles, chosen by the calling thread. On the event dispatch thread it performs one
   * step. On the thread made by start it sleeps, checks that it is still the current mozgató, and
   * then queues itself for the event dispatch thread.
   */
  public void run()
  { if (EventQueue.isDispatchThread())
    { synchronized(pontok)
      { Point p = pontok.isEmpty() ? null : pontok.getLast(), p1;
	// Last valid cell index on each axis; the last point may lie outside if the component has
	// shrunk, and then the neighbour search is skipped.
	int maxX = vászon.getWidth()/MÉRET - 1, maxY = vászon.getHeight()/MÉRET - 1;
	if (p != null && p.x <= maxX && p.y <= maxY)  
        { Vector<Point> szomszédok = new Vector<Point>(8);
          if (p.x > 0) szomszédok.add(new Point(p.x-1,p.y));
          if (p.x < maxX) szomszédok.add(new Point(p.x+1,p.y));
          if (p.y > 0) szomszédok.add(new Point(p.x,p.y-1));
          if (p.y < maxY) szomszédok.add(new Point(p.x,p.y+1));
          // Picks neighbours at random and removes each occupied one, so every neighbour is tried
          // at most once before falling back to a random cell.
          while (szomszédok.size() > 0)
	  { p1 = szomszédok.elementAt(véletlen.nextInt(szomszédok.size()));
            if (újpont(p1)) return;
	    szomszédok.remove(p1);
	  }
        }
        // Turns indices back into cell counts, because Random.nextInt needs a positive bound; the
        // check below skips a component too small for one cell.
        maxX += 1; maxY += 1;
        if (maxX > 0 && maxY > 0)
	{ p = new Point();
	  // Makes at most 20 draws in all; if every draw hits an occupied cell, újpont rejects the
	  // last one and the failure message is printed.
	  int i = 20;
	  do
	  { p.x = véletlen.nextInt(maxX);
	    p.y = véletlen.nextInt(maxY);
	  }
	  while (pontok.contains(p) && --i > 0);
	  if (újpont(p))
	  { System.out.println("új kezdés: " + p);
	    return;
	  }
	}
        System.err.println("Nem sikerült a folytatás...");
      }
    }
    else
      try { for (;;)
            { Thread.sleep(LÉPÉS);
              // Synchronized on this like start and stop, so the new value of mozgató is seen.
              synchronized(this) { if (Thread.currentThread() != mozgató) break; }
              EventQueue.invokeLater(this);
            }
      } catch (Exception e) {/* megszakították */}
  }
  
  /**
   * Number of points drawn by the previous pontoz call; an incremental call draws only from index
   * maxindex-1 onward.
   */
  private int maxindex;
  
  /**
   * kezdet forces every point to be drawn, and torles clears the squares of removed points. Only
   * squares inside the component and the clip are touched. The newest point is drawn red and the
   * rest in the foreground colour.
   */
  public void pontoz(String uzenet, boolean kezdet, boolean torles, Graphics  g)
  { System.out.print(uzenet + ": ");
    if (kezdet) maxindex = 0;
    Point p;
    Rectangle r = new Rectangle(),
              r2 = new Rectangle(0,0,vászon.getWidth(),vászon.getHeight());
    Shape clip = g.getClip();
    int count = 0;
    synchronized(pontok)
    { int torolt = pontok.size() - MAXPONT;
      if (torolt > 0)
      { if ((maxindex -= torolt) < 0) maxindex = 0;
        while (--torolt >= 0)
	{ p = pontok.removeFirst();
	  if (torles)
	  { r.setBounds(MÉRET*p.x,MÉRET*p.y,MÉRET,MÉRET);
	    if (r2.intersects(r) && (clip == null || clip.intersects(r)))
	    { g.clearRect(r.x,r.y,r.width,r.height);
	      ++count;
	    }
	  }
	}
	if (count > 0)
	{ System.out.print(count + " pont törölve, ");
	  count = 0;
	}
      }
      int i = pontok.size();
      g.setColor(Color.RED);
      // Redraws one point below maxindex so the former newest point changes from red. Example:
      // maxindex 5, size 6 draws index 5 in red and index 4 in the foreground colour, then stops.
      while (i > 0 && i >= maxindex)
      { p = pontok.get(--i);
        r.setBounds(MÉRET*p.x,MÉRET*p.y,MÉRET,MÉRET);
        if (r2.intersects(r) && (clip == null || clip.intersects(r)))
	{ g.fillRect(r.x,r.y,r.width,r.height);
	  ++count;
        }
        if (i == pontok.size()-1) g.setColor(vászon.getForeground());
      }
      maxindex = pontok.size();
    }
    System.out.println(count + " pont kirajzolva.");
  }
}
