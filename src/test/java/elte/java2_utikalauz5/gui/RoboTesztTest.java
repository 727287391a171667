/*
 * Records a short run of real input with RoboTeszt and plays it back against a second frame. The
 * check is that both button presses happen again in the same order, including the one made with
 * Shift held. The second test feeds events to the recorder directly until its store is full, to
 * see that recording stops by itself.
 */
package elte.java2_utikalauz5.gui;

import static elte.java2_utikalauz5.gui.FeluletSeged.*;
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import org.junit.Test;

public class RoboTesztTest {

	@Test
	public void felvettEseményeketVisszajátssza() {
		Frame ablak = new AblakTeszt.Ablak("Eseményrögzítés/lejátszás");
		RoboTeszt.felépít(ablak, new String[0]);
		mutat(ablak);
		// Egérrel és módosítóbillentyűvel: a Robot visszajátszáskor minden lépés után a tétlenségre
		// vár, ami ablakkezelő nélkül lassú, és a sokáig lenyomott betű ismétlődne.
		Frame cél = new Frame("Cél");
		Button célgomb = new Button("Cél");
		StringBuffer történt = new StringBuffer();
		// Logs 'S' for a press made with Shift held and '!' otherwise, so the order of plain and
		// shifted presses shows in one string.
		célgomb.addActionListener(e -> történt.append((e.getModifiers() & ActionEvent.SHIFT_MASK) != 0 ? 'S' : '!'));
		cél.add(célgomb);
		cél.setBounds(ablak.getWidth() + 50, 0, 300, 80);
		mutat(cél);
		List<Button> gombok = keres(ablak, Button.class);
		Label címke = keres(ablak, Label.class).get(0);

		kattint(gombok.get(0));
		// The first button toggles recording: its label reads Befejezés while recording and
		// Felvétel otherwise.
		assertEquals("Befejezés", gombok.get(0).getLabel());
		kattint(célgomb);
		robot.keyPress(KeyEvent.VK_SHIFT);
		kattint(célgomb);
		robot.keyRelease(KeyEvent.VK_SHIFT);
		kattint(gombok.get(0));
		assertTrue(amíg(() -> történt.toString().equals("!S")));
		assertEquals("Felvétel", gombok.get(0).getLabel());
		String felvett = címke.getText();
		// The label shows the number of recorded events out of a limit of 1000.
		assertTrue(felvett.matches("\\d+ / 1000"));

		kattint(gombok.get(1));
		// Playback must repeat both presses in order and finish with RoboTeszt.lejátsz false. The
		// count label must stay as it was.
		assertTrue(amíg(() -> történt.toString().equals("!S!S") && !RoboTeszt.lejátsz));
		assertEquals(felvett, címke.getText());
		cél.dispose();
		ablak.dispose();
	}

	@Test
	public void megteltTárolóLeállítjaAFelvételt() {
		Panel panel = new Panel();
		RoboTeszt teszt = new RoboTeszt(panel);
		teszt.start();
		KeyEvent esemény = new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a');
		// Exactly 1000 events, the limit, must end recording: the button reads Felvétel again and
		// the label shows 1000 / 1000.
		for (int i = 0; i < 1000; i++)
			teszt.eventDispatched(esemény);
		assertEquals("Felvétel", ((Button) panel.getComponent(0)).getLabel());
		assertEquals("1000 / 1000", ((Label) panel.getComponent(1)).getText());
	}
}
