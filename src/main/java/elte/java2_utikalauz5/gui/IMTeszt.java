package elte.java2_utikalauz5.gui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputMethodEvent;
import java.awt.event.KeyEvent;
import java.awt.font.TextAttribute;
import java.awt.font.TextHitInfo;
import java.awt.im.InputMethodHighlight;
import java.awt.im.spi.InputMethod;
import java.awt.im.spi.InputMethodContext;
import java.awt.im.spi.InputMethodDescriptor;
import java.text.AttributedString;
import java.util.Locale;
import java.util.prefs.Preferences;

import javax.swing.JTextArea;

/**
 * Egyszerű beviteli módszer teszt.
 * <p>
 * Magánhangzó leütése után a következő karakter dönti el az ékezetet:
 * <ul>
 * <li>'\'' vagy Enter: hosszú ékezet (pl. 'á'),</li>
 * <li>':': pontos ékezet (pl. 'ö'),</li>
 * <li>'"': hosszú pontos ékezet (pl. 'ő'),</li>
 * <li>Backspace vagy Delete: elveti a magánhangzót.</li>
 * </ul>
 * Szóalkotás közben egy ablakban gombokkal is választható ékezetes karakter.
 * A felhasznált billentyűk nem kerülnek az alkalmazáshoz.
 */
public class IMTeszt extends DnDTeszt implements InputMethod, ActionListener {

	/** Ha 0 vagy több, akkor a szóalkotás alatt álló magánhangzó indexe. */
	private int betűindex = -1;

	/** Egyszerű karakterek, amely ékezettel is módosítható. */
	private static final String BETŰK = "aAeEiIoOuU";

	/** Hosszú ékezettel rendelkező karakterek. */
	private static final String HOSSZÚBETŰK = "áÁéÉíÍóÓúÚ";

	/** Pontos ékezettel rendelkező karakter. */
	private static final String PONTOSBETŰK = "      öÖüÜ";

	/** Hosszú pontos ékezettel rendelkező karakterek. */
	private static final String HOSSZÚPONTOSBETŰK = "      őŐűŰ";

	/** A beviteli módszer leírója. */
	public static class Leiro implements InputMethodDescriptor {

		/** Beállítja a beviteli módszer választó billentyűkombinációját, ha még nincs megadva. */
		static {
			// The node where the AWT input method framework looks up the key that opens its
			// selection menu.
			Preferences beállítások = Preferences.userRoot().node("/java/awt/im/selectionKey");
			int keyCode = beállítások.getInt("keyCode", 0);
			int modifiers = beállítások.getInt("modifiers", 0);
			// 0 is the default passed above and means no key is stored. Only in that case is
			// Shift+F4 written; an existing choice is kept.
			if (keyCode == 0) {
				keyCode = KeyEvent.VK_F4;
				beállítások.putInt("keyCode", KeyEvent.VK_F4);
				modifiers = KeyEvent.SHIFT_MASK;
				beállítások.putInt("modifiers", modifiers);
			}
			System.out.println("Beviteli módszermenü billentyűkombinációja: "
					+ KeyEvent.getKeyModifiersText(modifiers) + " " + KeyEvent.getKeyText(keyCode));
		}

		/**
		 * Létrehozza a bemeneti módszert.
		 * 
		 * @return a beviteli módszer példány
		 * @see #IMTeszt(Container)
		 */
		public InputMethod createInputMethod() {
			// With a null container no text area is added, and the instance serves only as the
			// input method.
			return new IMTeszt(null);
		}

		public Locale[] getAvailableLocales() {
			return new Locale[] { new Locale("", "", "") };
		}

		public Image getInputMethodIcon(Locale locale) {
			return null;
		}

		public String getInputMethodDisplayName(Locale displayLanguage, Locale inputLocale) {
			return "Teszt beviteli módszer (" + IMTeszt.class.getSimpleName() + ")";
		}

		public boolean hasDynamicLocaleList() {
			return false;
		}
	}

	/**
	 * Létrehoz a grafikus elrendezéshez egy bemenetmódszer-teszt alkalmazást és a Swing szövegmezőt.
	 * 
	 * @see #setInputMethodContext
	 */
	IMTeszt(Container tárló) {
		super(tárló);
		// This Swing text area is the input method's client.
		if (tárló != null)
			tárló.add(BorderLayout.SOUTH, new JTextArea(5, 1));
	}

	/**
	 * Felépíti a tesztfelületet a megadott tárolóban.
	 */
	public static void felépít(Container tárló, String[] args) {
		new IMTeszt(tárló);
	}

	/**
	 * Létrehozza a bemenetmódszer-teszt ablakot.
	 */
	public static void main(String[] args) {
		Frame ablak = new AblakTeszt.Ablak("Adatbeviteli teszt");
		felépít(ablak, args);
		ablak.setVisible(true);
	}

	/**
	 * Feldolgozza a billentyűeseményeket.
	 * 
	 * <p>
	 * Magánhangzó leütésekor szóalkotásba kezd; szóalkotás közben az ékezetjelölő karakterek,
	 * a 'Backspace' és a 'Delete' hatását lásd az osztály leírásában. A felhasznált eseményeket elnyeli.
	 */
	@Override
	public void dispatchEvent(AWTEvent e) {
		// Non-key events are neither handled nor consumed.
		if (!(e instanceof KeyEvent))
			return;
		KeyEvent billentyűEsemény = (KeyEvent) e;
		boolean ékezetesMód = betűindex >= 0;
		if (e.getID() == KeyEvent.KEY_TYPED) {
			char karakter = billentyűEsemény.getKeyChar();
			if (ékezetesMód)
				switch (karakter) {
				// KEY_TYPED carries characters, and these key codes equal the characters typed for
				// Backspace, Delete and Enter.
				case KeyEvent.VK_BACK_SPACE:
				case KeyEvent.VK_DELETE:
					// Commits empty text, which drops the vowel. Committing also resets betűindex.
					megjelenít('\0', true);
					break;
				case KeyEvent.VK_ENTER:
				case '\'':
					ékezet(HOSSZÚBETŰK, karakter);
					break;
				case '"':
					ékezet(HOSSZÚPONTOSBETŰK, karakter);
					break;
				case ':':
					ékezet(PONTOSBETŰK, karakter);
					break;
				default: // vége a szóalkotásnak
					// endComposition must run first, because it commits the pending vowel using
					// the old index. The typed character then starts a new composition if it is a
					// vowel; otherwise it is committed.
					endComposition();
					megjelenít(karakter, (betűindex = BETŰK.indexOf(karakter)) < 0);
					break;
				}
			else if ((betűindex = BETŰK.indexOf(karakter)) >= 0)
				megjelenít(karakter, false);
			else
				return;
		} else if (!ékezetesMód)
			return;
		billentyűEsemény.consume();
	}

	/**
	 * Ékezetes karaktert ad ki.
	 * 
	 * @param ékezetesBetűk
	 *            ékezetes karakterek a magánhangzók sorrendjében
	 * @param karakter
	 *            a leütött karakter, amit akkor ad ki, ha nincs ékezetes változat
	 */
	private void ékezet(String ékezetesBetűk, char karakter) {
		// The tables follow BETŰK's order, and a space marks a missing variant. 'o' at index 6
		// maps to 'ó', 'ö' and 'ő', while 'a' followed by ':' commits "a" and then ":".
		if (ékezetesBetűk.charAt(betűindex) != ' '/* nincs ékezetes változat */)
			// megvan az ékezetes betű
			megjelenít(ékezetesBetűk.charAt(betűindex), true);
		else { // vége a szóalkotásnak
			endComposition();
			megjelenít(karakter, true);
		}
	}

	/**
	 * Beviteli módszer eseményt küld a megadott karakterrel.
	 * 
	 * <p>
	 * Ha a karakter nem végleges, kiemelve, még véglegesítetlen szövegként jeleníti meg, és megmutatja az
	 * ékezetes karakterek ablakát; különben véglegesíti, és elrejti az ablakot.
	 * 
	 * @param karakter
	 *            szöveg beviteli karaktere; <code>'\0'</code> esetén üres szöveget küld
	 * @param szúr
	 *            <code>true</code> esetén véglegesíti a karaktert
	 */
	private void megjelenít(char karakter, boolean szúr) {
		AttributedString szöveg = new AttributedString(karakter == '\0' ? ""
				: String.valueOf(karakter));
		if (!szúr)
			szöveg.addAttribute(TextAttribute.INPUT_METHOD_HIGHLIGHT, InputMethodHighlight.SELECTED_RAW_TEXT_HIGHLIGHT);
		// A real committed character counts as one committed character, with the caret placed
		// after it. Uncommitted text counts as none and is shown highlighted.
		context.dispatchInputMethodEvent(InputMethodEvent.INPUT_METHOD_TEXT_CHANGED, szöveg.getIterator(), szúr
				&& karakter != '\0' ? 1 : 0, TextHitInfo
				.leading(karakter == '\0' ? 0 : 1), null);
		// Every commit passes through hideWindows, which also ends the composition by setting
		// betűindex to -1.
		if (szúr)
			hideWindows();
		else
			showWindows();
	}

	public void activate() {
		System.out.println(getClass().getSimpleName() + " aktiválva");
	}

	public void deactivate(boolean azonnali) {
		// Resets the composition state without sending the pending vowel.
		hideWindows();
		System.out.println(getClass().getSimpleName() + " deaktivál " + azonnali);
	}

	public void dispose() {
		// Cleared so that showWindows builds a new window on its next use.
		if (ablak != null) {
			ablak.dispose();
			ablak = null;
		}
	}

	public void endComposition() {
		// Commits the plain vowel when a composition is pending.
		if (betűindex >= 0)
			megjelenít(BETŰK.charAt(betűindex), true);
	}

	public Object getControlObject() {
		return null;
	}

	public void hideWindows() {
		betűindex = -1;
		if (ablak != null)
			ablak.setVisible(false);
	}

	public boolean isCompositionEnabled() {
		return true;
	}

	public void notifyClientWindowChange(Rectangle rect) {
	}

	public void reconvert() {
	}

	public void removeNotify() {
	}

	public void setCharacterSubsets(Character.Subset[] subsets) {
	}

	public void setCompositionEnabled(boolean enable) {
	}

	public void setInputMethodContext(InputMethodContext context) {
		this.context = context;
	}

	public boolean setLocale(Locale locale) {
		nyelv = locale;
		return true;
	}

	public Locale getLocale() {
		return nyelv;
	}

	/** Ékezetes karakterek gombjait tartalmazó, két oszlopos ablak. */
	private Window ablak;

	public void showWindows() {
		if (ablak == null) {
			// The window is built only once, on first show.
			ablak = context.createInputMethodWindow("Ékezetes karakterek", true);
			ablak.setLayout(new GridLayout(0, 2));
			// The three tables in order. Spaces are skipped, leaving 18 buttons in nine rows of
			// lowercase and uppercase pairs.
			String szó = HOSSZÚBETŰK + PONTOSBETŰK + HOSSZÚPONTOSBETŰK;
			for (int i = 0; i < szó.length(); i++) {
				char karakter = szó.charAt(i);
				if (karakter == ' ')
					continue;
				Button gomb = new Button(String.valueOf(karakter));
				ablak.add(gomb);
				gomb.addActionListener(this);
			}
			ablak.pack();
		}
		// Placed at the screen location of the composed text.
		ablak.setLocation(context.getTextLocation(TextHitInfo.leading(0)).getLocation());
		ablak.setVisible(true);
	}

	public void actionPerformed(ActionEvent e) {
		// A button's action command defaults to its label, which is the single character to
		// commit.
		megjelenít(e.getActionCommand().charAt(0), true);
	}

	/** Beviteli módszermechanizmus objektum. */
	private InputMethodContext context;

	/** Nyelvi beállítás. */
	private Locale nyelv;

}
