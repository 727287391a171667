/*
 * Builds the colour-mixing demo and moves the green scrollbar one step with a click near its right
 * end. Both the label text and the canvas background must follow the change.
 */
package elte.java2_utikalauz5.gui;

import static elte.java2_utikalauz5.gui.FeluletSeged.*;
import static org.junit.Assert.*;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Scrollbar;

import org.junit.Test;

public class ScrollbarTesztTest {

	@Test
	public void csúszkaÁllítjaASzínt() {
		Frame ablak = new AblakTeszt.Ablak("Színkeverés");
		ScrollbarTeszt.felépít(ablak, new String[0]);
		mutat(ablak);
		Label címke = keres(ablak, Label.class).get(0);
		assertEquals("R:0, G:0, B:0", címke.getText());
		// a vízszintes (zöld) csúszka jobb oldali nyila egyet lép
		Scrollbar zöld = keres(ablak, Scrollbar.class).get(0);
		kattint(zöld, zöld.getWidth() - 5, zöld.getHeight() / 2);
		assertTrue(amíg(() -> címke.getText().equals("R:0, G:1, B:0")));
		// The background is compared exactly, so a single step must add exactly 1 to the green
		// value.
		assertEquals(new Color(0, 1, 0), keres(ablak, Canvas.class).get(0).getBackground());
		ablak.dispose();
	}
}
