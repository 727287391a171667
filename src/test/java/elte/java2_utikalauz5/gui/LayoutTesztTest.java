/*
 * Tests the base layout demo and its static argument handling. The first test launches main with
 * "k", "v", "-10", checks the custom layout's text, then uses the three button roles: the last
 * adds a button, the first removes one, and the middle one changes the proportions. The second
 * test shows that a later argumentumKezelés call keeps earlier values. bezár resets the static
 * fields so each test starts fresh.
 */
package elte.java2_utikalauz5.gui;

import static elte.java2_utikalauz5.gui.FeluletSeged.*;
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.ComponentOrientation;
import java.awt.Frame;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class LayoutTesztTest {

	@After
	public void bezár() {
		for (Frame f : Frame.getFrames())
			f.dispose();
		// az argumentumokat a következő felépítés újra beolvassa
		LayoutTeszt.irány = null;
		// argumentumokEgyszerOlvasva leaves mindigpack false, which would otherwise carry into the
		// next test.
		LayoutTeszt.mindigpack = true;
	}

	private static List<Button> gombok(Frame ablak) {
		return keres(ablak, Button.class);
	}

	@Test
	public void utolsóBővítElsőTörölKözépsőÚjraméretez() {
		LayoutTeszt.main(new String[] { "k", "v", "-10" });
		Frame ablak = mutat(utolsóAblak());
		assertEquals("LayoutTeszt - 5 komponens", ablak.getTitle());
		// "-10" sets both gaps to 10.
		assertTrue(ablak.getLayout().toString()
				.endsWith("[vertikális, vhely=10, fhely=10, csoportigazítás=középre]"));

		nyom(gombok(ablak).get(4));
		assertEquals("LayoutTeszt - 6 komponens", ablak.getTitle());
		assertTrue(gombok(ablak).get(5).getLabel().startsWith("6. ("));

		nyom(gombok(ablak).get(0));
		assertEquals("LayoutTeszt - 5 komponens", ablak.getTitle());
		for (int i = 0; i < 5; i++)
			assertTrue(gombok(ablak).get(i).getLabel().matches((i + 1) + "\\. \\(\\d+%\\)"));

		String[] régi = new String[5];
		for (int i = 0; i < 5; i++)
			régi[i] = gombok(ablak).get(i).getLabel();
		nyom(gombok(ablak).get(2));
		TesztLayout elrendezés = (TesztLayout) ablak.getLayout();
		boolean változott = false;
		for (int i = 0; i < 5; i++) {
			LayoutTeszt.Gomb gomb = (LayoutTeszt.Gomb) gombok(ablak).get(i);
			// Only some label has to change, since random proportions may repeat.
			változott |= !gomb.getLabel().equals(régi[i]);
			assertEquals(gomb.getAlignmentX(), elrendezés.getConstraints(gomb).getXarány(), 0);
			assertEquals(gomb.getAlignmentY(), elrendezés.getConstraints(gomb).getYarány(), 0);
		}
		assertTrue(változott);
		LayoutTeszt.Gomb gomb = (LayoutTeszt.Gomb) gombok(ablak).get(0);
		// 1.5 lies outside the accepted range, so setArány must throw.
		assertThrows(IllegalArgumentException.class, () -> gomb.setArány(1.5f));
	}

	@Test
	public void argumentumokEgyszerOlvasva() {
		LayoutTeszt.argumentumKezelés(new String[] { "v", "j", "-8", "-x", "f" });
		assertTrue(LayoutTeszt.függőleges);
		assertEquals(ComponentOrientation.RIGHT_TO_LEFT, LayoutTeszt.irány);
		assertEquals(8, LayoutTeszt.helykihagyás);
		assertFalse(LayoutTeszt.mindigpack);

		LayoutTeszt.argumentumKezelés(new String[] { "h", "b", "-2" });
		// "h" after an earlier "v" must not switch back, and "-2" must not replace the gap of 8.
		assertTrue(LayoutTeszt.függőleges);
		assertEquals(8, LayoutTeszt.helykihagyás);

	}
}
