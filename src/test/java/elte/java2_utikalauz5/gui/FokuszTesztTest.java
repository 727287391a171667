/*
 * Checks the focus demo, whose lower panel holds six buttons labelled "1. " to "6. ". Traversal
 * must follow label order, wrapping at both ends, even after the first button shuffles the
 * components. alsó looks a button up by its label on every call, so the checks follow the labels
 * rather than component order. Buttons found first in tree order toggle the text area's
 * visibility, enabled state and focusability.
 */
package elte.java2_utikalauz5.gui;

import static elte.java2_utikalauz5.gui.FeluletSeged.*;
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.TextArea;
import java.awt.event.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FokuszTesztTest {
	private Frame ablak = new AblakTeszt.Ablak("Fókusz teszt");
	private TextArea szöveg;

	@Before
	public void felépít() {
		FokuszTeszt.felépít(ablak, new String[0]);
		mutat(ablak);
		szöveg = keres(ablak, TextArea.class).get(0);
	}

	@After
	public void bezár() {
		ablak.dispose();
	}

	/** Az alsó panel gombja a felirata sorszámával. */
	private Button alsó(int sorszám) {
		for (Button gomb : keres(ablak, Button.class))
			if (gomb.getLabel().startsWith(sorszám + ". "))
				return gomb;
		throw new AssertionError(sorszám);
	}

	private static Component fókuszban() {
		return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
	}

	@Test
	public void tabulátorASajátSorrendbenJárKörbe() {
		kattint(szöveg);
		alsó(6).requestFocus(); // kattintásra keverne
		// Focus changes arrive asynchronously, so each expected owner is awaited.
		assertTrue(amíg(() -> fókuszban() == alsó(6)));
		// Tab from 6 must wrap to 1, and Shift+Tab from 1 back to 6.
		üt(KeyEvent.VK_TAB);
		assertTrue(amíg(() -> fókuszban() == alsó(1)));
		üt(KeyEvent.VK_SHIFT, KeyEvent.VK_TAB);
		assertTrue(amíg(() -> fókuszban() == alsó(6)));
		assertTrue(szöveg.getText().contains("Fókuszváltás: "));

		// The first button in tree order hides the text area, and its label reports the new state.
		Button látható = keres(ablak, Button.class).get(0);
		kattint(látható);
		assertFalse(szöveg.isVisible());
		assertEquals("isVisible=false", látható.getLabel());
	}

	@Test
	public void keverésUtánIsAFeliratokSorrendje() {
		Container panel = alsó(1).getParent();
		FocusTraversalPolicy eljárás = panel.getFocusTraversalPolicy();
		for (int i = 0; i < 3; i++) {
			nyom(alsó(1)); // az első gomb elkeveri a sorrendet
			assertSame(alsó(1), eljárás.getFirstComponent(panel));
			assertSame(alsó(6), eljárás.getLastComponent(panel));
			// After each shuffle, first, last and default must still be 1, 6 and 3.
			assertSame(alsó(3), eljárás.getDefaultComponent(panel));
			for (int k = 1; k <= 6; k++) {
				// k % 6 + 1 maps 6 to 1 for the next button; (k + 4) % 6 + 1 maps 1 to 6 and 2 to
				// 1 for the previous one.
				assertSame(alsó(k % 6 + 1), eljárás.getComponentAfter(panel, alsó(k)));
				assertSame(alsó((k + 4) % 6 + 1), eljárás.getComponentBefore(panel, alsó(k)));
			}
		}
		nyom(alsó(2));
		assertEquals("2. (isFocusCycleRoot=false)", alsó(2).getLabel());
		nyom(keres(ablak, Button.class).get(1)); // engedélyezettség
		nyom(keres(ablak, Button.class).get(2)); // fókuszálhatóság
		assertFalse(szöveg.isEnabled());
		assertFalse(szöveg.isFocusable());
	}
}
