/*
 * Checks drops onto the first TextArea of the window IMTeszt.felépít builds, using real mouse
 * drags from a Label in a second frame. The drag gesture recognizer always starts the drag with
 * the current value of húzott, so each húz call sets that field before pressing the mouse. One
 * string drop, one file-list drop and one unsupported drop run in sequence, each building on the
 * text the previous one left.
 */
package elte.java2_utikalauz5.gui;

import static elte.java2_utikalauz5.gui.FeluletSeged.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.Label;
import java.awt.Point;
import java.awt.TextArea;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.event.InputEvent;
import java.io.File;
import java.util.Arrays;

import org.junit.Test;

public class DnDTesztTest {
	private Transferable húzott;

	/** Átvonszolja a forrásból a szövegmezőre, amit húzott ad. */
	private void húz(Label forrás, TextArea cél, Transferable adat) {
		húzott = adat;
		Point honnan = forrás.getLocationOnScreen(), hova = cél.getLocationOnScreen();
		// The offsets put the press inside the label and the release well inside the text area,
		// not on their edges.
		honnan.translate(20, 10);
		hova.translate(60, 40);
		robot.mouseMove(honnan.x, honnan.y);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		// Twenty intermediate moves give the recognizer real motion; step 10 of a 400-pixel
		// horizontal path lands 200 pixels along, with integer division.
		for (int i = 1; i <= 20; i++)
			robot.mouseMove(honnan.x + (hova.x - honnan.x) * i / 20, honnan.y + (hova.y - honnan.y) * i / 20);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		// Gives the drop handler time to finish before the event-queue flush.
		robot.delay(500);
		várj();
	}

	/**
	 * Offers exactly one flavor and returns adat for any request, so the drop target's flavor
	 * check alone decides acceptance.
	 */
	private static Transferable átvitel(DataFlavor fajta, Object adat) {
		return new Transferable() {
			public DataFlavor[] getTransferDataFlavors() {
				return new DataFlavor[] { fajta };
			}

			public boolean isDataFlavorSupported(DataFlavor f) {
				return fajta.equals(f);
			}

			public Object getTransferData(DataFlavor f) {
				return adat;
			}
		};
	}

	@Test
	public void ejtettSzövegÉsFájlokAzAWTSzövegmezőbe() {
		Frame ablak = new AblakTeszt.Ablak("Adatbeviteli teszt");
		IMTeszt.felépít(ablak, new String[0]);
		mutat(ablak);
		TextArea cél = keres(ablak, TextArea.class).get(0);

		Frame forrásablak = new Frame("Forrás");
		Label forrás = new Label("húzd innen");
		forrásablak.add(forrás);
		// Placed to the right of the main window, 200×80 at y=300, so the two frames do not
		// overlap.
		forrásablak.setBounds(ablak.getWidth() + 50, 300, 200, 80);
		DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(forrás, DnDConstants.ACTION_COPY,
				e -> e.startDrag(null, húzott));
		mutat(forrásablak);

		húz(forrás, cél, new StringSelection("ejtett"));
		assertTrue(amíg(() -> cél.getText().equals("ejtett")));
		File a = new File("/tmp/a.txt"), b = new File("/tmp/b");
		húz(forrás, cél, átvitel(DataFlavor.javaFileListFlavor, Arrays.asList(a, b)));
		// File paths follow "ejtett" directly because the string drop added no newline; each path
		// ends with one.
		String várt = "ejtett" + a.getPath() + "\n" + b.getPath() + "\n";
		assertTrue(amíg(() -> cél.getText().equals(várt)));
		// An image flavor with null data; the text must be unchanged, and húz's own waits stand in
		// for amíg here.
		húz(forrás, cél, átvitel(DataFlavor.imageFlavor, null)); // visszautasítja
		assertEquals(várt, cél.getText());
		forrásablak.dispose();
		ablak.dispose();
	}
}
