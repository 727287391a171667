/*
 * Builds a button above a read-only text area and registers one object as the button's action,
 * mouse, key and focus listener. Every callback passes its event to naplóz, which appends the
 * event's text and a newline to the log. The constructor is private, so felépít is the only entry
 * point; it lays out the given container and attaches the listeners.
 */
package elte.java2_utikalauz5.gui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Eseménykezelés tesztje: a gomb eseményei a naplóba íródnak.
 */
class EsemenyTeszt implements ActionListener, MouseListener, KeyListener, FocusListener {

	/** Az események forrása. */
	private Button gomb = new Button("Eseményforrás");

	/** Napló, ide íródnak az események. */
	private TextArea napló = new TextArea() {
		private static final long serialVersionUID = 15L;

		/** Rövid név a naplózott fókuszeseményekhez. */
		@Override
		public String toString() {
			// FocusEvent's text names the opposite component, so when focus moves between the
			// button and the log, this short name appears instead of the text area's full
			// description.
			return "napló";
		}
	};

	/** Tesztfelület beállítása. */
	private EsemenyTeszt(Container tárló) {
		tárló.setLayout(new BorderLayout());
		tárló.add(gomb, BorderLayout.NORTH);
		gomb.addActionListener(this);
		gomb.addMouseListener(this);
		gomb.addKeyListener(this);
		gomb.addFocusListener(this);
		napló.setEditable(false);
		tárló.add(napló);
	}

	/** Esemény naplózása. */
	private void naplóz(Object e) {
		// Listener callbacks run on the event thread, so appends arrive in the order the events
		// were delivered.
		napló.append(e + "\n");
	}

	public void actionPerformed(ActionEvent e) { naplóz(e); }

	public void mousePressed(MouseEvent e) { naplóz(e); }

	public void mouseReleased(MouseEvent e) { naplóz(e); }

	public void mouseClicked(MouseEvent e) { naplóz(e); }

	public void mouseEntered(MouseEvent e) { naplóz(e); }

	public void mouseExited(MouseEvent e) { naplóz(e); }

	public void keyPressed(KeyEvent e) { naplóz(e); }

	public void keyReleased(KeyEvent e) { naplóz(e); }

	public void keyTyped(KeyEvent e) { naplóz(e); }

	public void focusGained(FocusEvent e) { naplóz(e); }

	public void focusLost(FocusEvent e) { naplóz(e); }

	/**
	 * Felépíti a tesztfelületet a megadott tárolóban.
	 */
	public static void felépít(Container tárló, String[] args) {
		// The instance is not stored; the listener registrations on the button keep it reachable.
		new EsemenyTeszt(tárló);
	}
}
