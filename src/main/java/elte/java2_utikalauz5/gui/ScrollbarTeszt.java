/*
 * Colour mixer: three scrollbars set red, green and blue from 0 to 255. Each adjustment sets the
 * canvas background to the mixed colour and writes the three values in the label below.
 */
package elte.java2_utikalauz5.gui;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/** Színkeverő: a három csúszkával beállított RGB összetevők szerint
 * frissül a Canvas színe és a címke szövege.
 */
class ScrollbarTeszt implements AdjustmentListener
{ private Scrollbar vörös = new Scrollbar(Scrollbar.VERTICAL,0,1,0,256);
  /**
   * With a visible amount of 1 and a maximum of 256, each scrollbar's value ranges from 0 to 255,
   * which matches the Color constructor.
   */
  private Scrollbar zöld = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,256);
  private Scrollbar kék = new Scrollbar(Scrollbar.VERTICAL,0,1,0,256);
  private Canvas szín = new Canvas();
  private Label színösszetevők = new Label();
    
  /**
   * Canvas in the centre, green on top, red on the left, blue on the right, and the label at the
   * bottom.
   */
  private ScrollbarTeszt(Container f)
  { f.setLayout(new BorderLayout());
    f.add(szín);
    
    f.add(zöld,BorderLayout.NORTH);
    zöld.addAdjustmentListener(this);
    
    f.add(vörös,BorderLayout.WEST);
    vörös.addAdjustmentListener(this);
    
    f.add(kék,BorderLayout.EAST);
    kék.addAdjustmentListener(this);
    
    f.add(színösszetevők,BorderLayout.SOUTH);
    színösszetevők.setAlignment(Label.CENTER);
    
    // The handler ignores its event, so calling it with null sets the initial black colour and the
    // label text.
    adjustmentValueChanged(null);
  }
  /**
   * Reads all three scrollbars on every call, so any one of them changing updates both the colour
   * and the text.
   */
  public void adjustmentValueChanged(AdjustmentEvent e)
  { szín.setBackground(new Color(vörös.getValue(),zöld.getValue(),kék.getValue()));
    színösszetevők.setText("R:" + vörös.getValue() + ", G:" + zöld.getValue() +
                                                      ", B:" + kék.getValue());
  }
  public static void felépít(Container f, String[] argok)
  { new ScrollbarTeszt(f);
  }
  public static void main(String[] args)
  { Frame ablak = new AblakTeszt.Ablak("Színkeverés");
    felépít(ablak,args);
    ablak.setVisible(true);
  }
}
