package elte.java2_utikalauz5.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Alkalmazásablakban is futtatható swing applet naplóval, nyomkövetéssel és stílusváltással.
 */
public abstract class SwingTeszt extends JApplet implements ActionListener {

    private static final long serialVersionUID = 15L;

    /** A napló. */
    protected JTextArea napló = new JTextArea(20, 60);

    /** Stílusváltó akciók, minden telepített stílushoz egy. */
    protected Action[] stílusváltások;

    /**
     * A stílusváltó akciók létrehozása.
     */
    protected SwingTeszt() {
        UIManager.LookAndFeelInfo[] stílusok = UIManager.getInstalledLookAndFeels();
        stílusváltások = new Action[stílusok.length];
        for (int i = 0; i < stílusok.length; i++) {
            final String osztály = stílusok[i].getClassName();
            stílusváltások[i] = new AbstractAction(stílusok[i].getName()) {
                private static final long serialVersionUID = 15L;

                @Override
                public void actionPerformed(ActionEvent e) {
                    String régi = UIManager.getLookAndFeel().getName();
                    try {
                        UIManager.setLookAndFeel(osztály);
                    } catch (Exception x) {
                        naplóz("Stílusváltás sikertelen: " + x);
                        return;
                    }
                    SwingUtilities.updateComponentTreeUI(SwingUtilities.getRoot(SwingTeszt.this));
                    naplóz("Stílusváltás: " + régi + " -> " + UIManager.getLookAndFeel().getName());
                    SwingTeszt.this.firePropertyChange("stílus", régi, UIManager.getLookAndFeel().getName());
                }
            };
        }
    }

    /**
     * A felület felépítése.
     */
    protected abstract void felépít();

    /**
     * Szöveg és sorvég naplózása.
     * @param szöveg a szöveg
     */
    protected void naplóz(String szöveg) {
        napló.append(szöveg + "\n");
    }

    /**
     * A komponens akcióeseményeinek naplózása, ha vannak neki.
     * @param c a komponens
     */
    protected void nyomkövetés(JComponent c) {
        if (c instanceof AbstractButton) {
            ((AbstractButton) c).addActionListener(this);
        }
    }

    /**
     * Akcióesemény naplózása.
     * @param e a leíró
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        naplóz("Akció: " + e.getActionCommand());
    }

    /**
     * Az applet indítása: a felület felépítése.
     */
    @Override
    public void init() {
        felépít();
    }

    /**
     * Az alkalmazás indítása: az applet egy keretben.
     * @param args argumentumok
     */
    public void init(String[] args) {
        JFrame keret = new JFrame(getAppletInfo());
        keret.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        keret.add(this);
        init();
        start();
        keret.pack();
        keret.setVisible(true);
    }
}
