/*
 * Opens the Swing menu demo once for the class and checks its menu bar, its event log and
 * look-and-feel switching. Before main runs, a look and feel named Próba is registered with a
 * class that does not exist. The demo must list it, and switching to it must fail and be logged.
 * Both tests share the frame and the demo panel, and stílusváltás leaves the global look and feel
 * set to Nimbus.
 */
package elte.java2_utikalauz5.swing;

import static elte.java2_utikalauz5.gui.FeluletSeged.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.UIManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTesztTest {
	private static JFrame keret;
	private static MenuTeszt teszt;

	@BeforeClass
	public static void indít() {
		// egy stílus, amelynek nincs osztálya: a váltás hibáját naplózza
		UIManager.installLookAndFeel("Próba", "nincs.ilyen.Stilus");
		MenuTeszt.main(new String[0]);
		keret = (JFrame) mutat(utolsóAblak());
		// The demo panel is the first child of the content pane, and the menu bar and the log are
		// read from it.
		teszt = (MenuTeszt) keret.getContentPane().getComponent(0);
	}

	@AfterClass
	public static void bezár() {
		keret.dispose();
	}

	@Test
	public void menüsorÉsNaplózás() {
		assertEquals("Menük használatát bemutató tesztprogram", keret.getTitle());
		JMenuBar menüsor = teszt.getJMenuBar();
		List<String> elemek = new ArrayList<String>();
		// Only JMenuItem children are kept. The expected list puts the style items directly on the
		// bar, between the Stílusok and Súgó menus.
		for (Component c : menüsor.getComponents())
			if (c instanceof JMenuItem)
				elemek.add(((JMenuItem) c).getText());
		assertEquals("[Stílusok, Metal, Nimbus, CDE/Motif, GTK+, Próba, Súgó]", elemek.toString());

		kattint(menüsor.getComponent(0));
		// Opening Stílusok must log both the menuSelected event and the selection path from the
		// menu to the main bar.
		assertTrue(amíg(() -> teszt.napló.getText().contains("menuSelected esemény: Stílusok\n")));
		assertTrue(teszt.napló.getText().contains("Menü kiválasztás: Stílusok < Főmenüsor\n"));
		// Escape closes the open menu before the help menu is used.
		üt(KeyEvent.VK_ESCAPE);
		JMenu súgó = (JMenu) menüsor.getComponent(menüsor.getComponentCount() - 1);
		kattint(súgó);
		kattint(súgó.getItem(0));
		assertTrue(amíg(() -> teszt.napló.getText().contains("Akció: Névjegy\n")));
	}

	@Test
	public void stílusváltás() {
		List<String> események = new Vector<String>();
		// Records each change of the bound property stílus as "old -> new".
		teszt.addPropertyChangeListener("stílus", e -> események.add(e.getOldValue() + " -> " + e.getNewValue()));
		kattint(teszt.napló);
		üt(KeyEvent.VK_CONTROL, KeyEvent.VK_N); // a Nimbus jelölőmenüpontja
		assertTrue(amíg(() -> !események.isEmpty()));
		assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
		assertEquals("[Metal -> Nimbus]", események.toString());
		assertTrue(teszt.napló.getText().contains("Stílusváltás: Metal -> Nimbus\n"));
		// The log's popup menu, which is not showing, and the menu bar must also get Synth-based
		// UIs.
		assertTrue(teszt.napló.getComponentPopupMenu().getUI().getClass().getName().contains("Synth"));
		assertTrue(teszt.getJMenuBar().getUI().getClass().getName().contains("Synth"));

		// Runs the Próba action on the event thread. Its missing class must leave Nimbus in place,
		// log a ClassNotFoundException and fire no further stílus event.
		for (Action action : teszt.stílusváltások)
			if (action.getValue(Action.NAME).equals("Próba"))
				edt(() -> action.actionPerformed(new ActionEvent(teszt, ActionEvent.ACTION_PERFORMED, "Próba")));
		assertTrue(teszt.napló.getText().contains("Stílusváltás sikertelen: java.lang.ClassNotFoundException"));
		assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
		assertEquals(1, események.size());
	}
}
