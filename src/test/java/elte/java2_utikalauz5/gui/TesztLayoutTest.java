/*
 * Checks TesztLayout's placement and size calculations on plain Containers, without a window.
 * tárló lays out three 40x10 components in a 100x50 container, and helyek turns their positions
 * into "x,y" pairs, so each expected string encodes one layout. The second test covers the size
 * ratios in Constraints, the container's maximum size and the arguments that are rejected.
 */
package elte.java2_utikalauz5.gui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;

import org.junit.Test;

public class TesztLayoutTest {

	/** 100x50-es tároló három 40x10-es, arány nélküli komponenssel. */
	private Container tárló(TesztLayout elrendezés, ComponentOrientation irány) {
		Container tárló = new Container();
		tárló.setLayout(elrendezés);
		for (int i = 0; i < 3; i++) {
			Component c = new Component() {
				private static final long serialVersionUID = 1L;
			};
			c.setMinimumSize(new Dimension(40, 10));
			tárló.add(c, new TesztLayout.Constraints(0, 0));
		}
		// The orientation is set before layoutContainer runs, because it decides which end of a
		// row is the start.
		tárló.setComponentOrientation(irány);
		tárló.setSize(100, 50);
		elrendezés.layoutContainer(tárló);
		return tárló;
	}

	private static String helyek(Container tárló) {
		StringBuilder s = new StringBuilder();
		for (Component c : tárló.getComponents())
			s.append(c.getX()).append(',').append(c.getY()).append(' ');
		return s.toString().trim();
	}

	@Test
	public void csoportokTördeléseÉsIgazítása() {
		ComponentOrientation balról = ComponentOrientation.LEFT_TO_RIGHT;
		// két komponens fér egy sorba; a maradék 20 képpont az igazítás szerint oszlik meg
		assertEquals("0,0 40,0 0,10", helyek(tárló(new TesztLayout(false, -1, 0, 0), balról)));
		assertEquals("10,0 50,0 30,10", helyek(tárló(new TesztLayout(false, 0, 0, 0), balról)));
		assertEquals("20,0 60,0 60,10", helyek(tárló(new TesztLayout(false, 1, 0, 0), balról)));
		assertEquals("60,0 20,0 60,10",
				helyek(tárló(new TesztLayout(false, -1, 0, 0), ComponentOrientation.RIGHT_TO_LEFT)));
		// függőlegesen a 10 képpontos helykihagyással két komponens fér egy oszlopba
		assertEquals("5,5 5,25 55,5", helyek(tárló(new TesztLayout(true, -1, 10, 10), balról)));
	}

	@Test
	public void arányosMéretÉsKorlátok() {
		TesztLayout elrendezés = new TesztLayout(false, -1, 0, 0);
		Container tárló = new Container();
		tárló.setLayout(elrendezés);
		Component c = new Component() {
			private static final long serialVersionUID = 1L;
		};
		c.setPreferredSize(new Dimension(50, 20));
		// The component asks for 0.25 of the width and 0.5 of the height: 50/0.25 = 200 and 20/0.5
		// = 40.
		tárló.add(c, new TesztLayout.Constraints(0.25f, 0.5f));
		// 50 képpont negyede az egésznek: 200x40 kell hozzá
		assertEquals(new Dimension(200, 40), elrendezés.preferredLayoutSize(tárló));
		tárló.setMaximumSize(new Dimension(150, 30));
		// The container's maximum size caps the preferred size on both axes.
		assertEquals(new Dimension(150, 30), elrendezés.preferredLayoutSize(tárló));
		// függőleges arány nélkül a magasság az utolsó komponens minimális méretéből jön
		elrendezés.getConstraints(c).setYarány(0);
		c.setMinimumSize(new Dimension(30, 10));
		// The width stays capped at 150, while the height falls to the 10 of the minimum size.
		assertEquals(new Dimension(150, 10), elrendezés.preferredLayoutSize(tárló));

		// Ratios outside the range 0 to 1 are rejected as soon as the Constraints are built.
		for (float hibás : new float[] { -0.1f, 1.1f })
			assertThrows(IllegalArgumentException.class, () -> new TesztLayout.Constraints(hibás, 0));
		// A constraint that is not a TesztLayout.Constraints is rejected when the component is
		// added.
		assertThrows(IllegalArgumentException.class, () -> tárló.add(new Container(), "szöveg"));
		// Asking for the constraints of a component the layout does not hold is also an error.
		assertThrows(IllegalArgumentException.class, () -> elrendezés.getConstraints(tárló));
	}
}
