/*
 * Launches each layout demo through its main method and inspects the newest frame. indít checks
 * the contract every demo shares: the title reports 5 components at start and 6 after the fifth
 * button is pressed. Each test then checks one layout's settings or the button geometry. bezár
 * disposes every frame and clears LayoutTeszt.irány so the next demo reads its arguments again
 * instead of keeping the previous test's direction.
 */
package elte.java2_utikalauz5.gui;

import static elte.java2_utikalauz5.gui.FeluletSeged.*;
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.ScrollPane;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;

/** A LayoutTeszt változatai: mind öt gombbal indul, az utolsó gomb egy újat ad hozzá. */
public class ElrendezesekTest {

	@After
	public void bezár() {
		for (Frame f : Frame.getFrames())
			f.dispose();
		LayoutTeszt.irány = null;
	}

	private static Frame indít(String név, Consumer<String[]> main, String... args) {
		main.accept(args);
		// utolsóAblak returns the last displayable frame; since bezár disposes all earlier frames,
		// this is the one main just opened.
		Frame ablak = mutat(utolsóAblak());
		assertEquals(név + " - 5 komponens", ablak.getTitle());
		List<Button> gombok = keres(ablak, Button.class);
		// The fifth button is the last one, which adds a button.
		nyom(gombok.get(4));
		assertEquals(név + " - 6 komponens", ablak.getTitle());
		return ablak;
	}

	@Test
	public void flowLayoutIránya() {
		// The test expects the last recognizable alignment, TRAILING, to win, with "x" ignored.
		Frame ablak = indít("FlowLayoutTeszt", FlowLayoutTeszt::main, "LEFT", "x", "TRAILING");
		assertEquals(FlowLayout.TRAILING, ((FlowLayout) ablak.getLayout()).getAlignment());
	}

	@Test
	public void gridLayoutSorai() {
		// The expected row count is 2; the six buttons must then occupy exactly two distinct y
		// positions.
		Frame ablak = indít("GridLayoutTeszt", GridLayoutTeszt::main, "2", "0", "-3", "x");
		assertEquals(2, ((GridLayout) ablak.getLayout()).getRows());
		Set<Integer> sorok = new HashSet<Integer>();
		for (Button gomb : keres(ablak, Button.class))
			sorok.add(gomb.getY());
		assertEquals(2, sorok.size());
	}

	@Test
	public void gridBagLayoutVéletlenKorlátai() {
		Frame ablak = indít("GridBagLayoutTeszt", GridBagLayoutTeszt::main);
		// After pressing the third button, every constraint must mirror the button's alignment
		// values as weights, fill BOTH, and stay in grid cells 0 to 6.
		nyom(keres(ablak, Button.class).get(2));
		GridBagLayout elrendezés = (GridBagLayout) ablak.getLayout();
		for (Button gomb : keres(ablak, Button.class)) {
			GridBagConstraints korlát = elrendezés.getConstraints(gomb);
			assertEquals(gomb.getAlignmentX(), korlát.weightx, 0);
			assertEquals(gomb.getAlignmentY(), korlát.weighty, 0);
			assertEquals(GridBagConstraints.BOTH, korlát.fill);
			assertTrue(korlát.gridx >= 0 && korlát.gridx <= 6 && korlát.gridy >= 0 && korlát.gridy <= 6);
			assertTrue(korlát.gridwidth == 1 || korlát.gridheight == 1);
		}
	}

	@Test
	public void nullLayoutVéletlenHelyei() {
		Frame ablak = indít("NullLayoutTeszt", NullLayoutTeszt::main);
		nyom(keres(ablak, Button.class).get(2));
		Insets keret = ablak.getInsets();
		// The content area is the frame minus its insets; it must be at least 400×300 and contain
		// every button at its preferred size.
		Rectangle terület = new Rectangle(keret.left, keret.top, ablak.getWidth() - keret.left - keret.right,
				ablak.getHeight() - keret.top - keret.bottom);
		assertTrue(terület.width >= 400 && terület.height >= 300);
		for (Button gomb : keres(ablak, Button.class)) {
			assertEquals(gomb.getPreferredSize(), gomb.getSize());
			assertTrue(terület.contains(gomb.getBounds()));
		}
	}

	@Test
	public void scrollPaneLáthatóRészéhezMéretez() {
		Frame ablak = indít("ScrollPaneTeszt", ScrollPaneTeszt::main);
		ScrollPane görgető = keres(ablak, ScrollPane.class).get(0);
		Panel panel = (Panel) görgető.getComponent(0);
		Dimension látható = görgető.getViewportSize();
		// Expected width is the viewport width scaled by alignmentX, floored at the minimum width:
		// a 300-pixel viewport and 0.5 give 150 unless the minimum is larger.
		for (Button gomb : keres(panel, Button.class))
			assertEquals(Math.max(Math.round(látható.width * gomb.getAlignmentX()), gomb.getMinimumSize().width),
					gomb.getWidth());
	}
}
