/*
 * Builds one menu tree twice, once into the window's menu bar and once into a popup menu attached
 * to the log component, and writes every menu, popup and selection event to that log. töltmenü
 * fills a given container and is called once per container from felépít, which also registers this
 * object as listener for the menus, the popup, the shared MenuSelectionManager and the "stílus"
 * property. The popupmenü field links felépít to propertyChange, which refreshes the popup's look
 * when the style changes.
 */
package elte.java2_utikalauz5.swing;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Menükkel kapcsolatos swing alkalmazás.
 */
public class MenuTeszt extends SwingTeszt
    implements MenuListener, PopupMenuListener, ChangeListener, PropertyChangeListener {

    private static final long serialVersionUID = 15L;

    /**
     * Kept after felépít so that propertyChange can reach the popup later.
     */
    private JPopupMenu popupmenü;

    /**
     * A program indítása.
     * @param args argumentumok
     */
    public static void main(String[] args) {
        new MenuTeszt().init(args);
    }

    /**
     * Az appletinformáció visszadása.
     * @return az info
     */
    @Override
    public String getAppletInfo() {
        return "Menük használatát bemutató tesztprogram";
    }

    /**
     * A menük feltöltése.
     * @param c a menükomponens
     * @param irány a szeparátorok iránya
     */
    private void töltmenü(JComponent c, int irány) {
        // Builds a chain of nested menus: Stílusok, then its submenu, then a checkbox menu, then a
        // radio menu, each added after a separator at the end of the previous one. Every style
        // action appears in each level. charAt assumes every action text and menu title has enough
        // characters, so an empty or one-letter action name throws.
        JMenu menü = new JMenu("Stílusok");
        menü.setToolTipText(menü.getText());
        menü.setMnemonic(menü.getText().charAt(0));
        menü.addMenuListener(this);
        nyomkövetés(menü);

        for (Action action : stílusváltások) {
            JMenuItem menüelem = menü.add(action);
            menüelem.setMnemonic(menüelem.getText().charAt(0));
            menüelem.setToolTipText(menüelem.getText());
            nyomkövetés(menüelem);
        }

        JMenu almenü = new JMenu("Stílusok almenü");
        almenü.setToolTipText(almenü.getText());
        // Index 1 gives "Stílusok almenü" the mnemonic 't', so it does not clash with 'S' of the
        // parent menu.
        almenü.setMnemonic(almenü.getText().charAt(1));
        almenü.addMenuListener(this);
        nyomkövetés(almenü);

        for (Action action : stílusváltások) {
            JMenuItem menüelem = almenü.add(action);
            menüelem.setMnemonic(menüelem.getText().charAt(1));
            menüelem.setToolTipText(menüelem.getText());
            nyomkövetés(menüelem);
        }

        menü.addSeparator();
        menü.add(almenü);

        JMenu checkbox = new JMenu("Stílusok CheckBox menü");
        checkbox.addMenuListener(this);
        nyomkövetés(checkbox);
        checkbox.setToolTipText(checkbox.getText());
        checkbox.setMnemonic('c');

        for (Action action : stílusváltások) {
            JMenuItem menüelem = new JCheckBoxMenuItem(action);
            checkbox.add(menüelem);
            // The upper-cased first letter is widened to a key code with Ctrl, so an action named
            // "Metal" gets Ctrl+M. This works because 'A'..'Z' equal VK_A..VK_Z.
            menüelem.setAccelerator(KeyStroke.getKeyStroke(menüelem.getText().toUpperCase().charAt(0),
                    ActionEvent.CTRL_MASK, false));
            menüelem.setToolTipText(menüelem.getText() + " CheckBox");
            nyomkövetés(menüelem);
        }

        almenü.addSeparator();
        almenü.add(checkbox);
        JMenu radio = new JMenu("Stílusok RadioButton menü");
        radio.setToolTipText(radio.getText());
        radio.setMnemonic('r');
        radio.addMenuListener(this);
        nyomkövetés(radio);

        // The group makes the radio items mutually exclusive, while the checkbox items above
        // toggle independently.
        ButtonGroup rádiócsoport = new ButtonGroup();
        for (Action action : stílusváltások) {
            JMenuItem menüelem = new JRadioButtonMenuItem(action);
            rádiócsoport.add(menüelem);
            radio.add(menüelem);
            // Uses the second letter, so "Metal" here becomes Ctrl+E.
            menüelem.setAccelerator(KeyStroke.getKeyStroke(menüelem.getText().toUpperCase().charAt(1),
                    ActionEvent.CTRL_MASK, false));
            menüelem.setToolTipText(menüelem.getText() + " RadioButton");
            nyomkövetés(menüelem);
        }

        checkbox.addSeparator();
        checkbox.add(radio);

        // The separator orientation comes from the caller: vertical between items in the bar,
        // horizontal in the popup.
        c.add(menü);
        c.add(new JSeparator(irány));

        for (Action action : stílusváltások) {
            JMenuItem menüelem = new JMenuItem(action);
            c.add(menüelem);
            nyomkövetés(menüelem);
        }

        c.add(new JSeparator(irány));
        // In the bar's horizontal layout the glue takes the spare width, pushing Súgó to the far
        // end.
        c.add(Box.createGlue());

        JMenu súgó = new JMenu("Súgó");
        // The mnemonic is the F1 key code, not a letter of the title.
        súgó.setMnemonic(KeyEvent.VK_F1);
        súgó.setToolTipText(súgó.getText());
        súgó.addMenuListener(this);
        nyomkövetés(súgó);

        // The Névjegy item gets no action or listener here, only tracing.
        JMenuItem névjegy = súgó.add("Névjegy");
        névjegy.setToolTipText(névjegy.getText());
        nyomkövetés(névjegy);

        c.add(súgó);
    }

    /**
     * A főablak felépítése.
     */
    @Override
    protected void felépít() {
        JMenuBar menüsor = new JMenuBar();
        // töltmenü runs twice and creates new components each time, because a Swing component can
        // have only one parent.
        töltmenü(menüsor, JSeparator.VERTICAL);
        menüsor.setToolTipText("Főmenüsor");
        setJMenuBar(menüsor);
        nyomkövetés(menüsor);

        popupmenü = new JPopupMenu("Popupmenü");
        töltmenü(popupmenü, JSeparator.HORIZONTAL);
        popupmenü.addPopupMenuListener(this);
        popupmenü.setToolTipText("Popupmenü");
        nyomkövetés(popupmenü);
        // The popup opens on the platform's popup trigger over the log, with no mouse listener
        // needed.
        napló.setComponentPopupMenu(popupmenü);

        add(new JScrollPane(napló));
        // The default manager is shared, so this listener sees selection changes in both the bar
        // and the popup.
        MenuSelectionManager.defaultManager().addChangeListener(this);
        addPropertyChangeListener("stílus", this);
    }

    /**
     * Stílusváltás figyelése.
     * @param pce a változásleíró
     */
    @Override
    public void propertyChange(PropertyChangeEvent pce) {
        // The popup is built apart from the window's own components, so it is refreshed here
        // explicitly to pick up the new style.
        SwingUtilities.updateComponentTreeUI(popupmenü);
    }


    /**
     * A popupmenü esemény kezelése.
     * @param pme a leíró
     */
    @Override
    public void popupMenuWillBecomeVisible(PopupMenuEvent pme) {
        naplóz("popupMenuWillBecomeVisible esemény");
    }

    /**
     * A popupmenü esemény kezelése.
     * @param pme a leíró
     */
    @Override
    public void popupMenuWillBecomeInvisible(PopupMenuEvent pme) {
        naplóz("popupMenuWillBecomeInvisible esemény");
    }

    /**
     * A popupmenü esemény kezelése.
     * @param pme a leíró
     */
    @Override
    public void popupMenuCanceled(PopupMenuEvent pme) {
        naplóz("popupMenuCanceled esemény");
    }

    /**
     * A menükiválasztás állapotának jelzése
     * @param ce a leíró.
     */
    @Override
    public void stateChanged(ChangeEvent ce) {
        // The path runs from the root to the innermost element. Walking it backwards logs the
        // innermost first, for example "Metal < JPopupMenu < Stílusok < Főmenüsor". Each element
        // is cast to JComponent. An element without a tooltip, such as a menu's own popup, is
        // shown by its class name.
        MenuElement[] választás = ((MenuSelectionManager) ce.getSource()).getSelectedPath();
        napló.append("Menü kiválasztás: ");
        if (választás != null && választás.length != 0) {
            for (int i = választás.length; --i >= 0;) {
                String szöveg = ((JComponent) választás[i]).getToolTipText();
                if (szöveg == null || szöveg.length() == 0) {
                    szöveg = választás[i].getClass().getSimpleName();
                }
                napló.append(szöveg);
                if (i > 0) {
                    napló.append(" < ");
                }
            }
            // append adds no line end, and naplóz with an empty message closes the entry started
            // above.
            naplóz("");
        } else {
            // An empty path means the selection was cleared, for example when a menu closes.
            naplóz("törölve");
        }

    }

    /**
     * Menü kezelése.
     * @param me a leíró
     */
    @Override
    public void menuCanceled(MenuEvent me) {
        // The cast holds because this listener is added only to JMenu instances in töltmenü.
        naplóz("menuCanceled esemény: " + ((JMenu) me.getSource()).getText());
    }

    /**
     * Menü kezelése.
     * @param me a leíró
     */
    @Override
    public void menuSelected(MenuEvent me) {
        naplóz("menuSelected esemény: " + ((JMenu) me.getSource()).getText());
    }

    /**
     * Menü kezelése.
     * @param me a leíró
     */
    @Override
    public void menuDeselected(MenuEvent me) {
        naplóz("menuDeselected esemény: " + ((JMenu) me.getSource()).getText());
    }
}
