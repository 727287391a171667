/*
 * Starts the AWT menu demo once for the whole class with standard output captured, then drives it
 * through keyboard shortcuts, menu events and clicks to check that each card of the window can be
 * shown and works. All tests share the one frame and the static output buffer. The visible card is
 * looked up afresh every time, since switching cards changes which child is visible. Each test
 * first brings up its own card with megmutat, so none depends on which card an earlier test left
 * showing.
 */
package elte.java2_utikalauz5.gui;

import static elte.java2_utikalauz5.gui.FeluletSeged.*;
import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.Point;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A menüs ablak és a csak belőle elérhető kártyák. */
public class MenuTesztTest {
	/**
	 * Holds everything the demo prints, so nehézsúlyúVásznonNövekvőLánc can look for the text
	 * beginning with "CanvasPaintTeszt update: ".
	 */
	private static ByteArrayOutputStream kimenet = new ByteArrayOutputStream();
	private static Frame ablak;

	@BeforeClass
	public static void indít() {
		// Redirected before main runs, so text printed while the window is being built also lands
		// in kimenet.
		System.setOut(new PrintStream(kimenet, true));
		MenuTeszt.main(new String[0]);
		ablak = mutat(utolsóAblak());
		// The demo opens on the EsemenyTeszt card, as the title shows.
		assertEquals("MenüTeszt - EsemenyTeszt", ablak.getTitle());
		kattint(keres(kártya(), TextArea.class).get(0)); // a billentyűzet az ablaké
	}

	@AfterClass
	public static void bezár() {
		ablak.dispose();
	}

	/** A látható kártya. */
	private static Container kártya() {
		// Returns the first visible direct child of the frame. The tests rely on exactly one card
		// being visible at a time.
		for (Component c : ablak.getComponents())
			if (c.isVisible())
				return (Container) c;
		throw new AssertionError("nincs látható kártya");
	}

	/**
	 * Sends the key combination, then asserts through amíg that the title becomes "MenüTeszt - "
	 * followed by név.
	 */
	private static void megmutat(String név, int... billentyűk) {
		üt(billentyűk);
		assertTrue(amíg(() -> ablak.getTitle().equals("MenüTeszt - " + név)));
	}

	@Test
	public void gyorsbillentyűkÉsJelölőmenüpontok() {
		// Ctrl+L must show ListaTeszt, and the visible card must then be child 15 of the frame,
		// which ties the shortcut to a fixed child index.
		megmutat("ListaTeszt", KeyEvent.VK_CONTROL, KeyEvent.VK_L);
		assertSame(ablak.getComponent(15), kártya());
		// Ctrl+Shift+C and Ctrl+C lead to different cards, so Shift is part of the shortcut and
		// not ignored.
		megmutat("CanvasPaintTeszt", KeyEvent.VK_CONTROL, KeyEvent.VK_SHIFT, KeyEvent.VK_C);
		megmutat("CheckboxTeszt", KeyEvent.VK_CONTROL, KeyEvent.VK_C);

		MenuBar menüsor = ablak.getMenuBar();
		// The examples menu sits in the help-menu slot of the bar and must be a tear-off menu.
		Menu példák = menüsor.getHelpMenu();
		assertTrue(példák.isTearOff());
		CheckboxMenuItem lista = null;
		// Every item must be a CheckboxMenuItem, and only the one labelled CheckboxTeszt, the card
		// now shown, is checked. The ListaTeszt item is kept for the event tests below.
		for (int i = 0; i < példák.getItemCount(); i++) {
			CheckboxMenuItem pont = (CheckboxMenuItem) példák.getItem(i);
			assertEquals(pont.getLabel().equals("CheckboxTeszt"), pont.getState());
			if (pont.getLabel().equals("ListaTeszt"))
				lista = pont;
		}
		// lista is reassigned in the loop, so it is copied into a final local that the lambdas
		// passed to edt can capture.
		CheckboxMenuItem ez = lista;
		// The title is checked right after this line without amíg, so the card switch is expected
		// to happen during the dispatch itself.
		edt(() -> ez.dispatchEvent(new ItemEvent(ez, ItemEvent.ITEM_STATE_CHANGED, "ListaTeszt", ItemEvent.SELECTED)));
		assertEquals("MenüTeszt - ListaTeszt", ablak.getTitle());
		// a megjelenített példa jelölése nem törölhető
		ez.setState(false);
		// The item is unchecked by hand first, so the assertion below shows that the DESELECTED
		// event turns the check back on.
		edt(() -> ez.dispatchEvent(new ItemEvent(ez, ItemEvent.ITEM_STATE_CHANGED, "ListaTeszt", ItemEvent.DESELECTED)));
		assertTrue(ez.getState());

		// Menu 3 of the bar. Its last item, sent ACTION_PERFORMED with the command
		// ScrollPaneTeszt, must show that card, which is child 11.
		Menu felületelemek = menüsor.getMenu(3);
		java.awt.MenuItem második = felületelemek.getItem(felületelemek.getItemCount() - 1);
		edt(() -> második.dispatchEvent(new ActionEvent(második, ActionEvent.ACTION_PERFORMED, "ScrollPaneTeszt")));
		assertEquals("MenüTeszt - ScrollPaneTeszt", ablak.getTitle());
		assertSame(ablak.getComponent(11), kártya());
	}

	@Test
	public void eseménykezelésKártya() {
		megmutat("EsemenyTeszt", KeyEvent.VK_CONTROL, KeyEvent.VK_E);
		TextArea napló = keres(kártya(), TextArea.class).get(0);
		// A button click followed by typing x should leave mouse, action, focus and key events in
		// the log.
		kattint(keres(kártya(), Button.class).get(0));
		gépel(KeyEvent.VK_X);
		// Once KEY_TYPED appears, each of the other expected events is checked with a plain
		// contains.
		assertTrue(amíg(() -> napló.getText().contains("KEY_TYPED")));
		for (String esemény : new String[] { "MOUSE_ENTERED", "MOUSE_PRESSED", "MOUSE_RELEASED", "MOUSE_CLICKED",
				"ACTION_PERFORMED", "FOCUS_GAINED", "KEY_PRESSED", "KEY_RELEASED" })
			assertTrue(esemény, napló.getText().contains(esemény));
		// Clicking the log takes the focus from the button, and that must be logged as FOCUS_LOST.
		kattint(napló);
		assertTrue(amíg(() -> napló.getText().contains("FOCUS_LOST")));
		String szöveg = napló.getText();
		// The text is cut at the newline before the FOCUS_LOST line. Each earlier line must have
		// the same first and last index, which means no event was logged twice.
		for (String sor : szöveg.substring(0, szöveg.lastIndexOf('\n', szöveg.indexOf("FOCUS_LOST"))).split("\n"))
			assertEquals(sor, szöveg.indexOf(sor), szöveg.lastIndexOf(sor));
	}

	@Test
	public void jelölőnégyzetekÉsRádiógombok() {
		megmutat("CheckboxTeszt", KeyEvent.VK_CONTROL, KeyEvent.VK_C);
		List<Checkbox> jelölők = keres(kártya(), Checkbox.class);
		TextArea napló = keres(kártya(), TextArea.class).get(0);
		// Checkbox 4 starts selected, and selecting checkbox 5 must clear it and make 5 the
		// selected box of its group. Both clicks land 5 pixels from the left edge, at mid-height.
		assertTrue(jelölők.get(4).getState());
		kattint(jelölők.get(0), 5, jelölők.get(0).getHeight() / 2);
		kattint(jelölők.get(5), 5, jelölők.get(5).getHeight() / 2);
		assertTrue(amíg(() -> napló.getText().contains("item=nagy,stateChange=SELECTED")));
		assertTrue(napló.getText().contains("item=félkövér,stateChange=SELECTED"));
		assertTrue(jelölők.get(0).getState());
		assertFalse(jelölők.get(4).getState());
		assertSame(jelölők.get(5), jelölők.get(5).getCheckboxGroup().getSelectedCheckbox());
	}

	@Test
	public void nehézsúlyúVásznonNövekvőLánc() {
		megmutat("CanvasPaintTeszt", KeyEvent.VK_CONTROL, KeyEvent.VK_SHIFT, KeyEvent.VK_C);
		Component vászon = kártya().getComponent(0);
		// After a click at (105,105), the screen pixel there must stop being yellow, and the demo
		// must print an update line to the captured output.
		kattint(vászon, 105, 105);
		Point p = vászon.getLocationOnScreen();
		assertTrue(amíg(() -> !robot.getPixelColor(p.x + 105, p.y + 105).equals(Color.YELLOW)));
		assertTrue(amíg(() -> kimenet.toString().contains("CanvasPaintTeszt update: ")));
	}

	@Test
	public void szegélyesElrendezésHelyei() {
		megmutat("BorderLayoutTeszt", KeyEvent.VK_CONTROL, KeyEvent.VK_B);
		Container panel = kártya();
		BorderLayout elrendezés = (BorderLayout) panel.getLayout();
		String[] helyek = { BorderLayout.PAGE_START, BorderLayout.PAGE_END, BorderLayout.LINE_START,
				BorderLayout.LINE_END, BorderLayout.CENTER };
		// The first five children must sit at PAGE_START, PAGE_END, LINE_START, LINE_END and
		// CENTER, in that order.
		for (int i = 0; i < 5; i++)
			assertSame(panel.getComponent(i), elrendezés.getLayoutComponent(helyek[i]));
		nyom((Button) panel.getComponent(0)); // törli magát, a helye felszabadul
		assertNull(elrendezés.getLayoutComponent(BorderLayout.PAGE_START));
		// After the removal the children shift down by one, so child 3 is the former CENTER
		// button, now the last child.
		nyom((Button) panel.getComponent(3)); // utolsó: új gomb az első szabad helyre
		assertSame(panel.getComponent(4), elrendezés.getLayoutComponent(BorderLayout.PAGE_START));
		// Child 4 is the button just added at PAGE_START. Its own new button becomes child 5.
		nyom((Button) panel.getComponent(4)); // minden hely foglalt: középre
		assertSame(panel.getComponent(5), elrendezés.getLayoutComponent(BorderLayout.CENTER));
		nyom((Button) panel.getComponent(2)); // középső: új méretek
		// Five buttons, minus the one that removed itself, plus the two that were added, make six.
		// So the last press adds and removes nothing.
		assertEquals(6, panel.getComponentCount());
	}
}
