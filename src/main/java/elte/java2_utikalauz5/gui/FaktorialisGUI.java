package elte.java2_utikalauz5.gui;

import java.awt.Button;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Faktoriális szorzatot kiszámító GUI-s alkalmazás.
 */
class FaktorialisGUI implements ActionListener {

	/** Szám beviteli mezője. */
	private TextField szám = new TextField(6);
	/** Szám faktoriálisa. */
	private Label eredmény = new Label("=");

	/** Létrehozza a beviteli mezőt és nyugtázó gombot. */
	private FaktorialisGUI(Container tárló) {
		tárló.setLayout(new FlowLayout());
		tárló.add(szám);
		Button nyugtázó = new Button("!");
		tárló.add(nyugtázó);
		nyugtázó.addActionListener(this);
		tárló.add(eredmény);
	}

	/**
	 * Ha bevitték a számot, kiszámolja a szám faktoriálisát.
	 */
	public void actionPerformed(ActionEvent e) {
		try {
			long alap = Long.parseLong(szám.getText());
			long eredm = 1;
			// Multiplies by 2, 3, … up to the input, so 4 gives 1·2·3·4 = 24, and 0 or 1 leaves 1.
			// The loop stops early once the product is no longer positive.
			for (long szorzó = 2; szorzó <= alap && eredm > 0; eredm *= szorzó, szorzó++)
				;
			// A product that is not positive is reported as overflow. 21 is the first input whose
			// factorial leaves the long range.
			if (eredm > 0)
				eredmény.setText("= " + eredm);
			else
				throw new Exception("Túlcsordulás!");
		} catch (Exception x) {
			// Catches the NumberFormatException from an empty or non-numeric field, and the
			// overflow as well.
			eredmény.setText("Hiba: " + x);
		}
		// Revalidates so the label is resized to fit its new text.
		eredmény.getParent().validate();
	}

	/**
	 * Beállítja a megadott GUI tárolóját.
	 */
	public static void felépít(Container tárló, String[] args) {
		new FaktorialisGUI(tárló);
		tárló.setPreferredSize(new Dimension(300, 100));
	}

	/**
	 * Felépít egy ablakot a faktoriális számításhoz.
	 */
	public static void main(String[] args) {
		Frame ablak = new AblakTeszt.Ablak("Faktoriális számítás");
		felépít(ablak, args);
		ablak.setVisible(true);
	}

}
