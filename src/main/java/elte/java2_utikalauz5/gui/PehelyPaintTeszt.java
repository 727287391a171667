/*
 * Lightweight component that hosts a PaintTeszt and times each paint. Each paint clears the clip
 * area and lets PaintTeszt draw every point. In offscreen mode it draws into an image the size of
 * the component and then copies only the clip rectangle to the screen. felépít turns offscreen
 * mode on when the first argument is "offscreen", ignoring case.
 */
package elte.java2_utikalauz5.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;

/** Saját összetevő (Component), ami rajzoló szál adatpontjainak vizualizálására szolgál.
 * Offscreen módban saját pufferbe rajzol. 
 */
class PehelyPaintTeszt extends Component
{ private static final long serialVersionUID = 15L;
  
  private PaintTeszt teszt;
  
  private boolean offscreen;
          
  /**
   * The PaintTeszt constructor installs its listeners and colours on this component.
   */
  PehelyPaintTeszt(boolean offscreen)
  { this.offscreen = offscreen;
    teszt = new PaintTeszt(this);
  }
  
  /**
   * PaintTeszt.start reports this value as the drawing mode.
   */
  @Override
  public boolean isDoubleBuffered() { return offscreen; }
  
  /**
   * Opaque is consistent with paint clearing its whole clip before drawing.
   */
  @Override
  public boolean isOpaque() { return true; }
  
  private Image buffer;
  private Graphics újg;

  /**
   * Recreates the buffer when it is missing or the component size has changed, and disposes the
   * old buffer's Graphics. Setting the background on the buffer's Graphics2D makes clearRect there
   * use the component's colour.
   */
  private Graphics getGraphics(Graphics g)
  { if (offscreen)
    { if (buffer == null || buffer.getWidth(this) != getWidth() ||
                            buffer.getHeight(this) != getHeight())
      { buffer = createImage(getWidth(),getHeight());
        if (újg != null) újg.dispose();
	((Graphics2D) (újg = buffer.getGraphics())).setBackground(getBackground());
      }
      // Copies the on-screen clip so clearing and the clip tests in pontoz cover only the
      // requested area.
      újg.setClip(g.getClip());
      return újg;
    }
    return g;
  }
  
  @Override
  public void paint(Graphics g)
  { long kezdőidő = System.nanoTime();
    // Passing kezdet true and torles false redraws every point, since the whole clip has just been
    // cleared.
    Graphics rg = getGraphics(g);
    Rectangle r = rg.getClipBounds();
    rg.clearRect(r.x,r.y,r.width,r.height);
    teszt.pontoz("PehelyPaintTeszt paint",true,false,rg);
    if (offscreen)
    { int xmin = r.x, ymin = r.y;
      int xmax = r.x+r.width, ymax = r.y+r.height;
      // Identical source and destination rectangles copy the clip area 1:1 from the buffer.
      g.drawImage(buffer,xmin,ymin,xmax,ymax,xmin,ymin,xmax,ymax,this);
    }
    System.out.println("\tidőtartam: " + (System.nanoTime() - kezdőidő) + " ns.");
  }
   
  /**
   * Prints a message to show whether update is ever called for this component, then keeps the
   * default behaviour.
   */
  @Override
  public void update(Graphics g)
  { System.out.println("PehelyPaintTeszt update???");
    super.update(g);
  }
  //------------------------------------------------------------
  public static void felépít(Container f, String[] argok)
  { PehelyPaintTeszt c = new PehelyPaintTeszt(argok.length > 0 &&
                                              "offscreen".equalsIgnoreCase(argok[0]));
    f.setLayout(new BorderLayout());
    f.add(c);
    f.setPreferredSize(new Dimension(400,300));
  }
  public static void main(String[] argok)
  { Frame teszt = new AblakTeszt.Ablak("Pehelysúlyú PaintTeszt");
    felépít(teszt,argok);
    teszt.setVisible(true);
  }
}
