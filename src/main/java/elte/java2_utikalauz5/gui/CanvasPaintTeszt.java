package elte.java2_utikalauz5.gui;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;

/** Nehézsúlyú összetevő (Canvas), ami rajzoló szál adatpontjainak vizualizálására szolgál.
 * Az update() nem töröl, csak az új pontokat rajzolja ki.
 */
class CanvasPaintTeszt extends Canvas
{ private static final long serialVersionUID = 15L;
  
  private PaintTeszt teszt;
  
  CanvasPaintTeszt()
  { teszt = new PaintTeszt(this);
  }
  
  @Override
  public void paint(Graphics g)
  { teszt.pontoz("CanvasPaintTeszt paint",true,false,g);
  }
  
  /**
   * Nem törli a vásznat: csak a legutóbbi óta jött pontokat rajzolja ki, és a kiesetteket törli.
   */
  @Override
  public void update(Graphics g)
  { teszt.pontoz("CanvasPaintTeszt update",false,true,g);
  }
  //------------------------------------------------------------
  public static void felépít(Container f, String[] argok)
  { f.setLayout(new BorderLayout());
    f.add(new CanvasPaintTeszt());
    f.setPreferredSize(new Dimension(400,300));
  }
}
