/*
 * Runs LayoutTeszt with the tested panel placed inside a ScrollPane whose scrollbars are always
 * shown. felület builds this nesting: the given container holds the ScrollPane, and a new
 * null-layout Panel inside it is handed to the superclass. Layout measures against the viewport
 * size instead of the panel. The scrollbar steps are recomputed after each layout and whenever the
 * mouse wheel's scroll amount changes.
 */
package elte.java2_utikalauz5.gui;

import java.awt.Adjustable;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.MouseWheelEvent;

/** LayoutTeszt változat, ahol a tesztelt elrendezés egy ScrollPane-be
 * helyezett panelen van; a viszonyítási méret a ScrollPane látható része.
 */
class ScrollPaneTeszt extends LayoutTeszt
{ static class Layout extends TesztLayout
  { private Layout(boolean függő, int igazítás, int vhelykihagyás, int fhelykihagyás)
    { super(függő,igazítás,vhelykihagyás,fhelykihagyás);
    }
    /**
     * Inside a ScrollPane the visible viewport is the reference size; otherwise the superclass
     * decides.
     */
    @Override
    protected Dimension viszonyításiMéret(Container panel)
    { return panel.getParent() instanceof ScrollPane ?
             ((ScrollPane) (panel.getParent())).getViewportSize() :
             super.viszonyításiMéret(panel);
    }
  }
  //-------------------------------------------------------------------------------
  private ScrollPane görgethetőpanel = new ScrollPane(ScrollPane.SCROLLBARS_ALWAYS)
  { private static final long serialVersionUID = 15L;
    // Last wheel scroll amount seen. It starts at 1, so until a wheel event the unit step equals
    // the visible amount.
    private int sorokszáma = 1;
    // Example: visible amount 300 and scroll amount 3 give a block step of 300 and a unit step of
    // 100 (integer division).
    private void beállít()
    { // blokklépés a látható rész, egységlépés annak a görgetési mennyiséggel osztott része
      Adjustable függőleges = getVAdjustable();
      függőleges.setBlockIncrement(függőleges.getVisibleAmount());
      függőleges.setUnitIncrement(függőleges.getVisibleAmount()/sorokszáma);
      Adjustable vízszintes = getHAdjustable();
      vízszintes.setBlockIncrement(vízszintes.getVisibleAmount());
      vízszintes.setUnitIncrement(vízszintes.getVisibleAmount()/sorokszáma);
    }
    // Layout changes the visible amounts, so the steps are recomputed after it.
    @Override
    public void doLayout()
    { super.doLayout();
      beállít();
    }
    // The steps are updated before the superclass handles the event, so this wheel event already
    // scrolls by the new unit.
    @Override
    protected void processMouseWheelEvent(MouseWheelEvent e)
    { if (sorokszáma != e.getScrollAmount())
      { sorokszáma = e.getScrollAmount();
        beállít();
      }
      super.processMouseWheelEvent(e);
    }
  };
  //-------------------------------------------------------------------------------
  ScrollPaneTeszt(boolean függő, int igazítás, int vhelykihagyás, int fhelykihagyás)
  { super(new Layout(függő,igazítás,vhelykihagyás,fhelykihagyás));
  }
  
  @Override
  public void actionPerformed(ActionEvent a)
  { super.actionPerformed(a);
    // Revalidates the container holding the ScrollPane so the changed layout reaches the scrolled
    // panel.
    görgethetőpanel.getParent().validate();
  }
  
  @Override
  Container felület(Container csomagolt)
  { csomagolt.setPreferredSize(csomagolt.getMinimumSize());
    csomagolt.setLayout(new BorderLayout());
    csomagolt.add(görgethetőpanel);
    // The parameter is reassigned to the new inner panel, which the superclass then fills.
    görgethetőpanel.add(csomagolt = new Panel(null));
    return super.felület(csomagolt);
  }
  //-------------------------------------------------------------------------------
  public static void felépít(Container f, String[] argok)
  { int igazítás = -1;
    // Default -1; when several arguments match, the last one wins.
    for (String s: argok)
    { if      (s.startsWith("e")) igazítás = -1;
      else if (s.startsWith("k")) igazítás = 0;
      else if (s.startsWith("g")) igazítás = 1;
    }
    argumentumKezelés(argok);
    // Runs after argumentumKezelés, which handles the arguments; the constructor call reads
    // függőleges and helykihagyás.
    felépít(new ScrollPaneTeszt(függőleges,igazítás,helykihagyás,helykihagyás),f,argok);
  }
  public static void main(String[] argok)
  { felépít(null,argok);
  }
}
