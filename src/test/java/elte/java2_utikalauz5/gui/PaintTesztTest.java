/*
 * Checks the dot-drawing demo in two ways. The first test runs it live: a click and the demo's own
 * drawing must leave dots on its yellow lightweight canvas. The second test needs no window: it
 * calls PaintTeszt's mousePressed and pontoz directly and paints into a BufferedImage, where
 * yellow marks an empty cell and the colour of each cell shows which dots were kept.
 */
package elte.java2_utikalauz5.gui;

import static elte.java2_utikalauz5.gui.FeluletSeged.*;
import static org.junit.Assert.*;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class PaintTesztTest {

	/** Hány 10x10-es cella közepe nem sárga (háttér) a képen. */
	private static int pontok(BufferedImage kép) {
		// Samples the centre of each 10x10 cell, starting at 5 and stepping by 10 on both axes.
		// For example, a 30-pixel-wide image is sampled at x 5, 15 and 25.
		int db = 0;
		for (int x = 5; x < kép.getWidth(); x += 10)
			for (int y = 5; y < kép.getHeight(); y += 10)
				if (kép.getRGB(x, y) != Color.YELLOW.getRGB())
					db++;
		return db;
	}

	@Test
	public void kattintásraÉsAHáttérszálbólPontokatRajzol() {
		Frame ablak = new AblakTeszt.Ablak("Pehelysúlyú PaintTeszt");
		// With the "offscreen" argument the canvas must report that it is double buffered.
		PehelyPaintTeszt.felépít(ablak, new String[] { "offscreen" });
		mutat(ablak);
		PehelyPaintTeszt vászon = keres(ablak, PehelyPaintTeszt.class).get(0);
		assertTrue(vászon.isDoubleBuffered());
		kattint(vászon, 205, 155);
		Point p = vászon.getLocationOnScreen();
		assertTrue(amíg(() -> !robot.getPixelColor(p.x + 205, p.y + 155).equals(Color.YELLOW)));
		Rectangle terület = new Rectangle(p, vászon.getSize());
		// One click makes one dot, so three or more non-yellow cells show that dots also come from
		// somewhere other than the click.
		assertTrue(amíg(() -> pontok(robot.createScreenCapture(terület)) >= 3));
		ablak.dispose();
	}

	private static void kattintás(Component vászon, PaintTeszt teszt, int cella) {
		// Presses at the centre of cell number cella in the top row: x = cella*10+5 and y = 5, so
		// cell 19 is pressed at x=195.
		teszt.mousePressed(new MouseEvent(vászon, MouseEvent.MOUSE_PRESSED, 0, 0, cella * 10 + 5, 5, 1, false));
	}

	@Test
	public void legfeljebbHúszPontMaradAKiesettekTörlődnek() {
		Canvas vászon = new Canvas();
		vászon.setSize(400, 300);
		PaintTeszt teszt = new PaintTeszt(vászon);
		BufferedImage kép = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = kép.createGraphics();
		g.setBackground(Color.YELLOW);
		g.clearRect(0, 0, 400, 300);
		for (int i = 0; i < 20; i++)
			kattintás(vászon, teszt, i);
		teszt.pontoz("teszt", true, false, g);
		// Twenty clicks fill cells 0 to 19. With these flags the newest dot, at x=195, is drawn
		// red.
		assertEquals(Color.RED.getRGB(), kép.getRGB(195, 5));
		for (int i = 20; i < 23; i++)
			kattintás(vászon, teszt, i);
		kattintás(vászon, teszt, 22); // már megvan
		teszt.pontoz("teszt", false, true, g);
		// After clicks 20 to 22, cells 0 to 2 are yellow again, so only the newest twenty dots
		// remain: 3 to 21 are blue and 22 is red. Had the repeated click on 22 counted, cell 3
		// would have dropped as well.
		for (int i = 0; i < 23; i++)
			assertEquals("cella " + i, (i < 3 ? Color.YELLOW : i < 22 ? Color.BLUE : Color.RED).getRGB(),
					kép.getRGB(i * 10 + 5, 5));
	}
}
