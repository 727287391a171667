/*
 * Tests the input method demo in two ways. The first runs its main, picks the test input method
 * from the platform's selection menu with the keyboard, and types the same keys into the AWT and
 * then the Swing text area; both must end up holding "áő". The second drives an IMTeszt directly
 * through a dynamic proxy implementing InputMethodContext, which collects only the committed
 * characters of each dispatched event. This lets the composition rules be checked without a
 * window.
 */
package elte.java2_utikalauz5.gui;

import static elte.java2_utikalauz5.gui.FeluletSeged.*;
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.im.spi.InputMethodContext;
import java.lang.reflect.Proxy;
import java.text.AttributedCharacterIterator;

import javax.swing.JTextArea;

import org.junit.Test;

public class IMTesztTest {

	/**
	 * Types a, apostrophe, o, then Shift+apostrophe for a double quote; the expected result is á
	 * from a' and ő from o".
	 */
	private static void ékezetesBetűk() {
		gépel(KeyEvent.VK_A, KeyEvent.VK_QUOTE, KeyEvent.VK_O);
		üt(KeyEvent.VK_SHIFT, KeyEvent.VK_QUOTE);
	}

	@Test
	public void aVálasztottBeviteliMódszerÉkezetesBetűketÍr() {
		IMTeszt.main(new String[0]);
		Frame ablak = mutat(utolsóAblak());
		assertEquals("Adatbeviteli teszt", ablak.getTitle());
		TextArea awt = keres(ablak, TextArea.class).get(0);
		JTextArea swing = keres(ablak, JTextArea.class).get(0);
		// The AWT area must be laid out above the Swing one.
		assertTrue(awt.getY() < swing.getY());

		kattint(awt);
		üt(KeyEvent.VK_SHIFT, KeyEvent.VK_F4); // „Select Input Method”
		robot.delay(500);
		gépel(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER); // „Teszt beviteli módszer (IMTeszt)”
		ékezetesBetűk();
		assertTrue(amíg(() -> awt.getText().equals("áő")));
		kattint(swing);
		ékezetesBetűk();
		assertTrue(amíg(() -> swing.getText().equals("áő")));
		ablak.dispose();
	}

	@Test
	public void szóalkotás() {
		StringBuilder véglegesített = new StringBuilder();
		IMTeszt módszer = new IMTeszt(null);
		módszer.setInputMethodContext((InputMethodContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { InputMethodContext.class }, (p, m, a) -> {
					switch (m.getName()) {
					case "dispatchInputMethodEvent":
						// In dispatchInputMethodEvent the text is the second argument and the
						// committed character count the third, so only that many leading
						// characters are recorded.
						AttributedCharacterIterator szöveg = (AttributedCharacterIterator) a[1];
						char c = szöveg.first();
						for (int i = (Integer) a[2]; i > 0; i--, c = szöveg.next())
							véglegesített.append(c);
						return null;
					// Only these two calls need non-null results; every other context method
					// returns null.
					case "createInputMethodWindow":
						return new Window((Frame) null);
					case "getTextLocation":
						return new Rectangle();
					default:
						return null;
					}
				}));
		Button forrás = new Button();
		for (char c : "a'o\"o:U\na:e\bix".toCharArray())
			módszer.dispatchEvent(new KeyEvent(forrás, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
		// az „a:” nem ékezetes, a Backspace elveti az „e”-t, az „x” lezárja az „i”-t
		assertEquals("áőöÚa:ix", véglegesített.toString());

		// A key the method does not compose must stay unconsumed so it reaches the component as
		// ordinary input.
		KeyEvent mássalhangzó = new KeyEvent(forrás, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'x');
		módszer.dispatchEvent(mássalhangzó);
		assertFalse(mássalhangzó.isConsumed());
		módszer.dispose();
	}
}
