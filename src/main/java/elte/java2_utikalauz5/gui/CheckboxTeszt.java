package elte.java2_utikalauz5.gui;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Jelölőnégyzetek és rádiógombok tesztje: minden állapotváltozás a naplóba íródik.
 */
class CheckboxTeszt implements ItemListener {

	/** Napló, ide íródnak az események. */
	private TextArea napló = new TextArea();

	/** Tesztfelület beállítása. */
	private CheckboxTeszt(Container tárló) {
		tárló.setLayout(new BorderLayout());
		Panel jelölők = new Panel(new GridLayout(0, 1));
		tárló.add(jelölők, BorderLayout.WEST);
		for (String felirat : new String[] { "félkövér", "dőlt", "aláhúzott" })
			jelölő(jelölők, new Checkbox(felirat));
		CheckboxGroup csoport = new CheckboxGroup();
		jelölő(jelölők, new Checkbox("kicsi", false, csoport));
		jelölő(jelölők, new Checkbox("közepes", true, csoport));
		jelölő(jelölők, new Checkbox("nagy", false, csoport));
		napló.setEditable(false);
		tárló.add(napló);
	}

	/** Felveszi a jelölőt a panelre, és figyeli az állapotát. */
	private void jelölő(Panel jelölők, Checkbox jelölő) {
		jelölők.add(jelölő);
		jelölő.addItemListener(this);
	}

	public void itemStateChanged(ItemEvent e) {
		napló.append(e + "\n");
	}

	/**
	 * Felépíti a tesztfelületet a megadott tárolóban.
	 */
	public static void felépít(Container tárló, String[] args) {
		new CheckboxTeszt(tárló);
	}
}
