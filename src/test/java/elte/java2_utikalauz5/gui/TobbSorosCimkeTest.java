/*
 * Builds the multi-line label demo afresh for each test and checks its three labels both on screen
 * and by their preferred size. írás captures a label from the screen and finds its leftmost and
 * rightmost dark columns, so alignment is judged from the actual pixels, with a couple of pixels
 * of tolerance.
 */
package elte.java2_utikalauz5.gui;

import static elte.java2_utikalauz5.gui.FeluletSeged.*;
import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TobbSorosCimkeTest {
	/**
	 * JUnit creates a new test instance for every test, so each test builds, shows and disposes
	 * its own frame.
	 */
	private Frame ablak = new AblakTeszt.Ablak("Többsorú pehelysúlyú címke");
	private List<TobbSorosCimke> címkék;

	@Before
	public void felépít() {
		TobbSorosCimke.felépít(ablak, new String[0]);
		mutat(ablak);
		címkék = keres(ablak, TobbSorosCimke.class);
	}

	@After
	public void bezár() {
		ablak.dispose();
	}

	/** A címke képén a sötét képpontok vízszintes határai: {bal, jobb}. */
	private static int[] írás(TobbSorosCimke címke) {
		Point p = címke.getLocationOnScreen();
		BufferedImage kép = robot.createScreenCapture(new Rectangle(p, címke.getSize()));
		// If no pixel is dark, the result stays {width, -1}.
		int bal = kép.getWidth(), jobb = -1;
		for (int x = 0; x < kép.getWidth(); x++)
			for (int y = 0; y < kép.getHeight(); y++)
				if ((kép.getRGB(x, y) & 0xff) < 0x80) {
					bal = Math.min(bal, x);
					jobb = Math.max(jobb, x);
				}
		return new int[] { bal, jobb };
	}

	@Test
	public void balraKözépreJobbraIgazítva() {
		int szélesség = címkék.get(0).getWidth();
		int[] bal = írás(címkék.get(0)), közép = írás(címkék.get(1)), jobb = írás(címkék.get(2));
		// Left-aligned text starts 5 to 7 pixels in, centred text has margins equal within 2
		// pixels, and right-aligned text ends 5 to 7 pixels from the right edge.
		assertTrue(bal[0] >= 5 && bal[0] <= 7);
		assertTrue(Math.abs(közép[0] - (szélesség - 1 - közép[1])) <= 2);
		assertTrue(jobb[1] <= szélesség - 6 && jobb[1] >= szélesség - 8);
	}

	@Test
	public void méretASorokbólÉsHibásIgazítás() {
		TobbSorosCimke címke = címkék.get(1);
		FontMetrics fm = címke.getFontMetrics(címke.getFont());
		String[] sorok = címke.getFelirat().split("\n");
		assertEquals(3, sorok.length);
		int szélesség = 0, magasság = 0;
		for (String sor : sorok) {
			szélesség = Math.max(szélesség, fm.stringWidth(sor));
			magasság += (int) fm.getLineMetrics(sor, címke.getGraphics()).getHeight();
		}
		// The preferred size is the widest line by the summed line heights, with 10 added on each
		// axis.
		assertEquals(new Dimension(szélesség + 10, magasság + 10), címke.getPreferredSize());
		// 3 is outside the accepted alignment values.
		assertThrows(IllegalArgumentException.class, () -> címke.setIgazítás(3));
	}
}
