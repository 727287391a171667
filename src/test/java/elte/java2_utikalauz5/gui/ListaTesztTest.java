/*
 * Tests the list demo: a Choice selects the operation, two AWT lists hold words, and a text field
 * adds words to the active list. Input arrives either as real keystrokes or as ActionEvents and
 * ItemEvents dispatched directly, because Choice.select and setText do not produce the events the
 * demo reacts to. The assertions fix the rules: words are stored in lower case, sorted with á
 * between a and b, duplicates skipped; operations act on the selected items; typing into a list
 * jumps to the matching item.
 */
package elte.java2_utikalauz5.gui;

import static elte.java2_utikalauz5.gui.FeluletSeged.*;
import static org.junit.Assert.*;

import java.awt.Choice;
import java.awt.Frame;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ListaTesztTest {
	private Frame ablak = new AblakTeszt.Ablak("Listák tesztje");
	private Choice művelet;
	private List bal, jobb;
	private TextField mező;

	@Before
	public void felépít() {
		ListaTeszt.felépít(ablak, new String[0]);
		mutat(ablak);
		művelet = keres(ablak, Choice.class).get(0);
		bal = keres(ablak, List.class).get(0);
		jobb = keres(ablak, List.class).get(1);
		mező = keres(ablak, TextField.class).get(0);
	}

	@After
	public void bezár() {
		ablak.dispose();
	}

	@Test
	public void begépeltSzóBekerülAzAktívListába() {
		kattint(mező);
		gépel(KeyEvent.VK_K, KeyEvent.VK_O, KeyEvent.VK_R, KeyEvent.VK_T, KeyEvent.VK_E, KeyEvent.VK_ENTER);
		üt(KeyEvent.VK_SHIFT, KeyEvent.VK_A);
		gépel(KeyEvent.VK_L, KeyEvent.VK_M, KeyEvent.VK_A, KeyEvent.VK_ENTER);
		assertTrue(amíg(() -> bal.getItemCount() == 2));
		// "Alma" typed with Shift is stored as "alma"; Enter also cleared the field.
		assertArrayEquals(new String[] { "alma", "korte" }, bal.getItems());
		assertEquals("", mező.getText());
	}

	private void felvesz(String... szavak) {
		for (String szó : szavak) {
			mező.setText(szó);
			kézbesít(mező, new ActionEvent(mező, ActionEvent.ACTION_PERFORMED, szó));
		}
	}

	private void választ(int index) {
		művelet.select(index);
		kézbesít(művelet, new ItemEvent(művelet, ItemEvent.ITEM_STATE_CHANGED, művelet.getItem(index),
				ItemEvent.SELECTED));
	}

	@Test
	public void rendezettFelvételMásolásMozgatásTörlés() {
		// Traced: b, c, á and a are inserted in order; "A" becomes a duplicate of "a" and is
		// dropped.
		felvesz("b", "c", "á", "a", "A");
		assertArrayEquals(new String[] { "a", "á", "b", "c" }, bal.getItems());
		bal.select(0);
		bal.select(3);
		// Copies the selected "a" and "c" to the right list; the left list keeps all four, and the
		// Choice returns to index 0.
		választ(2); // átmásol
		assertArrayEquals(new String[] { "a", "c" }, jobb.getItems());
		assertEquals(4, bal.getItemCount());
		assertEquals(0, művelet.getSelectedIndex());

		// Index 1 activates the right list, so it is enabled and receives new words while the left
		// one is disabled.
		választ(1); // jobb lista aktív
		assertTrue(jobb.isEnabled());
		assertFalse(bal.isEnabled());
		felvesz("d");
		assertArrayEquals(new String[] { "a", "c", "d" }, jobb.getItems());

		// Moving removes "d" from the right list, inserts it sorted into the left, and leaves the
		// Choice at 1.
		jobb.select(2);
		// dupla kattintás vagy Enter a listán: átmozgatás
		kézbesít(jobb, new ActionEvent(jobb, ActionEvent.ACTION_PERFORMED, "d"));
		assertArrayEquals(new String[] { "a", "c" }, jobb.getItems());
		assertArrayEquals(new String[] { "a", "á", "b", "c", "d" }, bal.getItems());
		assertEquals(1, művelet.getSelectedIndex());

		jobb.select(0);
		jobb.select(1);
		// Index 4 deletes both selected items from the right list.
		választ(4); // töröl
		assertEquals(0, jobb.getItemCount());
	}

	private void gépelt(char betű, long mikor) {
		// The event carries an explicit timestamp, so pauses are simulated without waiting: 11000
		// − 10000 = 1000 ms continues the prefix, and 15000 − 11000 = 4000 ms starts a new search.
		kézbesít(bal, new KeyEvent(bal, KeyEvent.KEY_TYPED, mikor, 0, KeyEvent.VK_UNDEFINED, betű));
	}

	@Test
	public void gépelésselKeres() {
		for (String szó : "alma barack cseresznye dinnye eper füge golya hagyma kelkáposzta".split(" "))
			bal.add(szó);
		gépelt('h', 10000);
		// "h" matches "hagyma" at index 7.
		assertEquals(7, bal.getVisibleIndex());
		gépelt('z', 11000); // "hz" minden elem után: az utolsó
		assertEquals(8, bal.getVisibleIndex());
		gépelt('c', 15000); // 3 másodperc szünet után új keresés
		assertEquals(2, bal.getVisibleIndex());
	}
}
