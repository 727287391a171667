package elte.java2_utikalauz5.gui;

import java.awt.AWTKeyStroke;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

/**
 * Fókuszbejárási eljárást teszteli.
 */
class FokuszTeszt extends FocusTraversalPolicy implements PropertyChangeListener, FocusListener, ActionListener {

	/** Láthatóság ellenőrzése. */
	private Button látható = new Button();

	/** Fókuszálhatóság ellenőrzése. */
	private Button fókuszálható = new Button();

	/** Engedélyezettség ellenőrzése. */
	private Button engedélyezett = new Button();

	/**
	 * Központi szövegmező, ide íródnak a fókuszesemények.
	 */
	private TextArea szöveg = new TextArea() {
		private static final long serialVersionUID = 15L;

		/** Jelzőfelirat az áttekintéshez. */
		@Override
		public String toString() {
			// Gives the text area a readable name where it shows up in the logged focus events and
			// focus-owner changes.
			return "középponti szövegmező";
		}
	};

	/** Tesztfelület beállítása. */
	private FokuszTeszt(Container tárló) {
		tárló.setLayout(new BorderLayout());
		tárló.add(szöveg);
		tárló.add(látható, BorderLayout.NORTH);
		látható.addActionListener(this);
		tárló.add(engedélyezett, BorderLayout.WEST);
		engedélyezett.addActionListener(this);
		tárló.add(fókuszálható, BorderLayout.EAST);
		fókuszálható.addActionListener(this);
		Panel alsó = new Panel();
		tárló.add(alsó, BorderLayout.SOUTH);
		// There must be exactly six buttons. sorrend holds a permutation of the indices 0 to 5,
		// and the policy methods index the panel with it.
		for (int i = 1; i <= 6; i++) {
			Button gomb = new Button();
			alsó.add(gomb);
			gomb.addActionListener(this);
		}
		// The panel is its own focus cycle, with this object as its policy. Tab therefore steps
		// through the six buttons in sorrend order, not in screen order.
		alsó.setFocusCycleRoot(true);
		alsó.setFocusTraversalPolicy(this);
		fókuszkör(alsó, false);
		// A null event only sets the labels. It toggles nothing and requests no focus.
		actionPerformed(null);
	}

	/** Bizonyos tulajdonság ellenőrzése. */
	public void actionPerformed(ActionEvent e) {
		boolean fókusz = e != null;
		if (fókusz) {
			Button gomb = (Button) e.getSource();
			if (gomb == látható)
				szöveg.setVisible(!szöveg.isVisible());
			else if (gomb == engedélyezett)
				szöveg.setEnabled(!szöveg.isEnabled());
			else if (gomb == fókuszálható)
				szöveg.setFocusable(!szöveg.isFocusable());
			else {
				boolean elkever = false;
				Container tárló = gomb.getParent();
				// Buttons are identified by their current rank in the shuffled order. The one
				// labelled 2. toggles the cycle root, 5. toggles the policy provider, 4. clears
				// the focus and the text, and the others shuffle.
				if (gomb == tárló.getComponent(sorrend[1]))
					tárló.setFocusCycleRoot(!tárló.isFocusCycleRoot());
				else if (gomb == tárló.getComponent(sorrend[4]))
					tárló.setFocusTraversalPolicyProvider(!tárló.isFocusTraversalPolicyProvider());
				else if (gomb == tárló.getComponent(sorrend[3])) {
					KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner();
					szöveg.setText(null);
				} else
					elkever = true;
				fókuszkör(gomb.getParent(), elkever);
				// Bottom-panel buttons leave the focus where it is. Only the three side buttons
				// send it to the text area.
				fókusz = false;
			}
		}
		látható.setLabel("isVisible=" + szöveg.isVisible());
		engedélyezett.setLabel("isEnabled=" + szöveg.isEnabled());
		fókuszálható.setLabel("isFocusable=" + szöveg.isFocusable());
		if (fókusz)
			szöveg.requestFocus();
		// The labels change length, so the layout is recomputed.
		látható.getParent().validate();
	}

	/** Fókuszálási sorrend. */
	private int[] sorrend = { 0, 1, 2, 3, 4, 5 };

	/** Véletlenszám a keveréshez. */
	private Random véletlen = new Random();

	/**
	 * Beállítja a gombok sorrendjét és feliratát.
	 * 
	 * @param elkever
	 *            <code>true</code> esetén elkeveri a gombokat
	 */
	private void fókuszkör(Container tárló, boolean elkever) {
		if (elkever) {
			// Fisher–Yates shuffle: position i-1 swaps with a random position below i, so the
			// array stays a permutation of 0 to 5.
			for (int i = sorrend.length; i > 1; i--) {
				int tmp = sorrend[i - 1];
				int idx = véletlen.nextInt(i);
				sorrend[i - 1] = sorrend[idx];
				sorrend[idx] = tmp;
			}
		}
		((Button) tárló.getComponent(sorrend[0])).setLabel("1. (első)");
		((Button) tárló.getComponent(sorrend[1])).setLabel("2. (isFocusCycleRoot=" + tárló.isFocusCycleRoot() + ")");
		((Button) tárló.getComponent(sorrend[2])).setLabel("3. (alapértelmezett)");
		((Button) tárló.getComponent(sorrend[3])).setLabel("4. (törlés)");
		((Button) tárló.getComponent(sorrend[4])).setLabel(
				"5. (isFocusTraversalPolicyProvider=" + tárló.isFocusTraversalPolicyProvider() + ")");
		((Button) tárló.getComponent(sorrend[5])).setLabel("6. (utolsó)");
	}

	/**
	 * Visszaadja az alapértelmezett komponenst.
	 */
	@Override
	public Component getDefaultComponent(Container tárló) {
		return tárló.getComponent(sorrend[2]);
	}

	/**
	 * Visszaadja az első komponenst.
	 */
	@Override
	public Component getFirstComponent(Container tárló) {
		return tárló.getComponent(sorrend[0]);
	}

	/**
	 * Visszaadja az utolsó komponenst.
	 */
	@Override
	public Component getLastComponent(Container tárló) {
		return tárló.getComponent(sorrend[5]);
	}

	/**
	 * Visszaadja a megadott tároló megadott komponense utáni komponenst.
	 */
	@Override
	public Component getComponentAfter(Container tárló, Component komponens) {
		// komponens must be one of the panel's components. Otherwise the search runs past the end of
		// sorrend and throws.
		int i = 0;
		while (tárló.getComponent(sorrend[i]) != komponens)
			++i;
		++i;
		// After the sixth button the cycle wraps to the first.
		if (i == tárló.getComponentCount())
			return getFirstComponent(tárló);
		else
			return tárló.getComponent(sorrend[i]);
	}

	/**
	 * Visszaadja a megadott tároló megadott komponense előtti komponenst.
	 */
	@Override
	public Component getComponentBefore(Container tárló, Component komponens) {
		int i = 0;
		while (tárló.getComponent(sorrend[i]) != komponens)
			++i;
		--i;
		// Before the first button the cycle wraps to the last.
		if (i < 0)
			return getLastComponent(tárló);
		else
			return tárló.getComponent(sorrend[i]);
	}

	/**
	 * Fókuszváltozás ellenőrzése.
	 */
	public void focusGained(FocusEvent e) {
		szöveg.append(e + "\n");
	}

	public void focusLost(FocusEvent e) {
		szöveg.append(e + "\n");
	}

	/**
	 * Registered only for the "focusOwner" property, so it logs every change of the global focus
	 * owner.
	 */
	public void propertyChange(PropertyChangeEvent e) {
		szöveg.append("Fókuszváltás: " + e.getOldValue() + " -> " + e.getNewValue() + "\n");
	}

	/**
	 * Ellenőrzi a fókuszbejárási eljárást.
	 * 
	 * <p>
	 * <ul>
	 * <li>A felső, bal és jobb oldali gomb a szövegmező láthatóságát, engedélyezettségét és
	 * fókuszálhatóságát váltja.</li>
	 * <li>Az alsó panel gombjai közül a 2. a fókuszkör-gyökér, az 5. a bejárási eljárás szolgáltató
	 * beállítását váltja, a 4. törli a fókuszt és a szövegmezőt, a többi elkeveri a gombok sorrendjét.</li>
	 * </ul>
	 * 
	 * <p>
	 * A fókuszkezelő alapértelmezett, fókuszkörből kilépő billentyűjét 'Escape'-re változtatja, hogy ennek
	 * hatását is ellenőrizni lehessen.
	 */
	public static void felépít(Container tárló, String[] args) {

		FokuszTeszt teszt = new FokuszTeszt(tárló);

		teszt.szöveg.addFocusListener(teszt);

		KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener(
				"focusOwner", teszt);

		// Escape replaces the default up-cycle keys for every component without its own set.
		// Pressing it moves focus out of the bottom panel's cycle.
		Set<AWTKeyStroke> kilépőbillentyűk = new HashSet<AWTKeyStroke>(1);
		kilépőbillentyűk.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_ESCAPE, 0));
		KeyboardFocusManager.getCurrentKeyboardFocusManager().setDefaultFocusTraversalKeys(
				KeyboardFocusManager.UP_CYCLE_TRAVERSAL_KEYS, kilépőbillentyűk);

	}

	/**
	 * Felépít egy ablakot a fókusz teszthez.
	 */
	public static void main(String[] args) {
		Frame ablak = new AblakTeszt.Ablak("Fókusz teszt");
		felépít(ablak, args);
		ablak.setVisible(true);
	}

}
