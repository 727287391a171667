/*
 * Records key, mouse, motion and wheel events from the whole application into a fixed array of
 * 1000 through a Toolkit-wide AWTEventListener. A separate thread then replays them with
 * java.awt.Robot, keeping the recorded time gaps. Before each event, replay presses or releases
 * mouse buttons and modifier keys so the held state matches the event's modifiers. Anything still
 * held is released at the end. The static lejátsz flag blocks the buttons while replay runs, and
 * the label shows progress.
 */
package elte.java2_utikalauz5.gui;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Point;
import java.awt.Robot;
import java.awt.TextComponent;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

/** Az AWTEventListener és a Robot felhasználási példája:
 * események rögzítése és visszajátszása.
 */
class RoboTeszt implements AWTEventListener, ActionListener, Runnable
{ private AWTEvent[] események = new AWTEvent[1000]; // a rögzítetteket tárolja
        /**
         * Count of recorded events while recording; during replay, the position of the next event.
         */
        private int index;
  private Button rögzítés = new Button("Felvétel");
        private boolean rögzít;
  private Label címke = new Label("Nincs még semmi felvéve!",Label.CENTER);
  private Button lejátszás = new Button("Visszajátszás");
  /**
   * True while a replay thread runs; actionPerformed ignores clicks while it is set.
   */
  static boolean lejátsz;
  
  RoboTeszt(Container f)
  { f.setLayout(new GridLayout(3,1));
    f.add(rögzítés); rögzítés.addActionListener(this);
    f.add(címke);
    f.add(lejátszás); lejátszás.addActionListener(this);
  }
  /**
   * Stops recording when the array fills, so index never exceeds its length.
   */
  public void eventDispatched(AWTEvent event)
  { események[index++] = event;
    if (index == események.length) stop();
    státusz();
  }
  /**
   * Resetting index discards the previous recording.
   */
  void start()
  { rögzítés.setLabel("Befejezés");
    index = 0;
    rögzít = true;
    státusz();
    Toolkit.getDefaultToolkit().addAWTEventListener(this,AWTEvent.KEY_EVENT_MASK |
                                                         AWTEvent.MOUSE_EVENT_MASK |
                                                         AWTEvent.MOUSE_MOTION_EVENT_MASK |
                                                         AWTEvent.MOUSE_WHEEL_EVENT_MASK);
  }
  void stop()
  { Toolkit.getDefaultToolkit().removeAWTEventListener(this);
    rögzít = false;
    rögzítés.setLabel("Felvétel");
    státusz();
  }
  /**
   * Example label: "Felvétel: 12 / 1000".
   */
  void státusz()
  { String info = "";
    if (rögzít) info = "Felvétel: "; else if (lejátsz) info = "Lejátszás: ";
    címke.setText(info + index + " / " + események.length);
  }
  /**
   * Replay starts only when not recording.
   */
  public void actionPerformed(ActionEvent event)
  { if (lejátsz) return;
    if (event.getSource() == rögzítés) { if (rögzít) stop(); else start(); }
    else if (!rögzít)
    { lejátsz = true;
      (new Thread(this)).start();
    }
  }
  /**
   * Indexed by mouse button number 1 to 3; slot 0 is unused.
   */
  private static final int[] egérgombmaszk =
  { 0,
    InputEvent.BUTTON1_MASK,
    InputEvent.BUTTON2_MASK,
    InputEvent.BUTTON3_MASK
  };
  // az első három egérgomb maszkja, utána (maszk, billentyűkód) párok
  final int[] maszkok = { InputEvent.BUTTON1_DOWN_MASK, InputEvent.BUTTON2_DOWN_MASK,
                          InputEvent.BUTTON3_DOWN_MASK,
                          InputEvent.SHIFT_DOWN_MASK, KeyEvent.VK_SHIFT,
                          InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_CONTROL,
                          InputEvent.ALT_DOWN_MASK, KeyEvent.VK_ALT,
                          InputEvent.ALT_GRAPH_DOWN_MASK, KeyEvent.VK_ALT_GRAPH,
                          InputEvent.META_DOWN_MASK, KeyEvent.VK_META
			};
  public void run()
  { Robot r = null; int mechanikusbillentyű = 0;
    try
    { r = new Robot();
      r.setAutoWaitForIdle(true);
      int maxindex = index; index = 0;
      long delta = 0;
      while (index < maxindex)
      { InputEvent event = (InputEvent) (események[index]);
        Component c = event.getComponent();
	// A hidden component has no screen location. The code walks up to the container directly under
	// the Window, and if the Window uses CardLayout, it shows only that card.
	if (!c.isShowing())
  	{ Container p = c.getParent(); Component p2 = c;
	  while (!(p instanceof Window)) { p2 = p; p = p2.getParent(); }
	  if (p.getLayout() instanceof CardLayout)
	  { for (Component p3: p.getComponents())
	    { p3.setVisible(p3 == p2);
	    }
	  }
	}
	// a lenyomott egérgombok és módosítóbillentyűk állapotát igazítja az eseményhez
	for (int j = maszkok.length; --j >= 0;)
	{ boolean egérgomb = j < 3;
	  // From index 3 up the array holds (mask, key code) pairs, so the key is read and j steps
	  // back to the mask. Example: with 13 entries, j = 12 gives VK_META and j = 11 gives
	  // META_DOWN_MASK. For j below 3 the key is the button number j+1.
	  int key = egérgomb ? j+1 : maszkok[j--];
	  int maszkbit = maszkok[j],
	      maszkérték = event.getModifiersEx() & maszkbit;
	  // Synthesizes a press or release when the recorded state differs from the held state.
	  // ugyanaz skips this when the event itself is that press or release, since the replay step
	  // below performs it.
	  if (maszkérték != (mechanikusbillentyű & maszkbit))
	  { if (egérgomb)
	    { boolean ugyanaz = event instanceof MouseEvent &&
	                   ((MouseEvent) event).getButton() == key;
	      // Robot takes the older BUTTONn_MASK values, so the button number is mapped through
	      // egérgombmaszk.
	      key = egérgombmaszk[key];
	      if (maszkérték > 0)
	      { if (!ugyanaz) r.mousePress(key);
	        // The bit is known to be clear here and set below, so adding and subtracting set and
	        // clear it exactly.
	        mechanikusbillentyű += maszkbit;
	      }
	      else
	      { if (!ugyanaz) r.mouseRelease(key);
	        mechanikusbillentyű -= maszkbit;
	      }
	    }
	    else
	    { boolean ugyanaz = event instanceof KeyEvent &&
	                   ((KeyEvent) event).getKeyCode() == key;
	      if (maszkérték > 0)
	      { if (!ugyanaz) r.keyPress(key);
	        mechanikusbillentyű += maszkbit;
	      }
	      else
	      { if (!ugyanaz) r.keyRelease(key);
	        mechanikusbillentyű -= maszkbit;
	      }
	    }
	  }
	}
	// késleltetés az eredeti időzítés szerint
        long most = System.currentTimeMillis();
	// delta maps recorded times to replay time. Example: first event at 1000, replay at 5000 gives
	// delta 4000; an event recorded at 1300 is due at 5300, so at 5250 the thread sleeps 50 ms.
	if (index == 0)                // kezdésnél eltárolja
	  delta = most - event.getWhen(); // az eltolást
	else
        { long várakozás = event.getWhen() - most + delta;
          if (várakozás > 0) Thread.sleep(várakozás);
	}

        // az adott esemény visszajátszása
	if (event instanceof KeyEvent)
	{ KeyEvent kevent = (KeyEvent) event;
	  int key = kevent.getKeyCode();
	  // A key code of 0 cannot be pressed by the Robot, so for an editable TextComponent the
	  // recorded character replaces the selection. Example: "abcd" with selection 1..3 and 'x'
	  // gives "axd", caret at 2.
	  if (key == 0)
	  { if (event.getID() == KeyEvent.KEY_PRESSED && c instanceof TextComponent)
	    { TextComponent tc = (TextComponent) c;
	      if (tc.isEditable())
	      { String s = tc.getText();
	        int  pos = tc.getSelectionStart()+1;
		tc.setText(s.substring(0,tc.getSelectionStart()) +
	                   kevent.getKeyChar() +
	                   s.substring(tc.getSelectionEnd(),s.length()));
		tc.setCaretPosition(pos);
	      }
	    }
	  }
	  else if (event.getID() == KeyEvent.KEY_PRESSED) r.keyPress(key);
	  else if (event.getID() == KeyEvent.KEY_RELEASED) r.keyRelease(key);
	}
	else
        { MouseEvent mevent = (MouseEvent) event;
	  // The event's coordinates are relative to its component, so the component's screen location
	  // is added.
	  Point pos = c.getLocationOnScreen();
	  r.mouseMove(pos.x + mevent.getX(),pos.y + mevent.getY());
	  if (event.getID() == MouseEvent.MOUSE_PRESSED) r.mousePress(InputEvent.getMaskForButton(mevent.getButton()));
	  else if (event.getID() == MouseEvent.MOUSE_RELEASED) r.mouseRelease(InputEvent.getMaskForButton(mevent.getButton()));
	  else if (event.getID() == MouseEvent.MOUSE_WHEEL)
	       r.mouseWheel(((MouseWheelEvent) event).getWheelRotation());
	}
	++index;
	státusz();
      }
    }
    catch (Exception e) { e.printStackTrace(); }
    finally
    { // felengedi a lenyomva maradt egérgombokat és billentyűket
      // Walks the same pairs as above and releases every button or key whose bit is still set.
      for (int j = maszkok.length; --j >= 0;)
      { boolean egérgomb = j < 3;
        int key = egérgomb ? j+1 : maszkok[j--];
	if ((mechanikusbillentyű & maszkok[j]) > 0)
	{ if (egérgomb) r.mouseRelease(egérgombmaszk[key]);
	  else r.keyRelease(key);
	}
      }
      // Clears the flag even after an exception, so the buttons work again.
      lejátsz = false;
      státusz();
    }
  }
  
  public static void felépít(Container f, String[] argok)
  { new RoboTeszt(f);
  }
  public static void main(String[] argok)
  { Frame teszt = new AblakTeszt.Ablak("Eseményrögzítés/lejátszás");
    felépít(teszt,argok);
    teszt.setVisible(true);
  }
}
