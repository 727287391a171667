package elte.java2_utikalauz5.gui;

import java.awt.Container;
import java.awt.GridLayout;

/**
 * Rácsos elrendezés tesztje.
 */
class GridLayoutTeszt extends LayoutTeszt {

	GridLayoutTeszt(int méret) {
		// When both rows and columns are non-zero, GridLayout keeps the row count and derives the
		// columns from the number of components.
		super(new GridLayout(méret, méret, helykihagyás, helykihagyás));
	}

	/**
	 * Beállít a megadott GUI tárolójának egy rácsos elrendezést.
	 * 
	 * <p>
	 * Paraméterként megadható a rács mérete pozitív egész számként.
	 * 
	 * @see elte.java2_utikalauz5.gui.LayoutTeszt#felépít
	 */
	public static void felépít(Container tárló, String[] args) {
		argumentumKezelés(args);
		// alapértelmezett rácsméret: 3x3
		int méret = 3;
		// The last positive integer argument wins. Zero, negative and non-numeric arguments are
		// ignored.
		for (String arg : args)
			try {
				int szám = Integer.parseInt(arg);
				if (szám > 0)
					méret = szám;
			} catch (NumberFormatException x) {
				// nem szám: figyelmen kívül hagyja
			}
		felépít(new GridLayoutTeszt(méret), tárló, args);
	}

	/**
	 * Felépít egy ablakot lecserélhető elrendezéssel.
	 * 
	 * @see LayoutTeszt#felépít
	 */
	public static void main(String[] args) {
		felépít(null, args);
	}

	/** Nem a hálókhoz köthető gomb. */
	@Override
	Object újgomb(Container elrendezvetárló, Gomb gomb) {
		gomb.setVonalaz(false); // nem borítja egymásra a gombokat
		// GridLayout takes no constraints.
		return null;
	}

	/** Nem a hálókhoz köthető gomb. */
	@Override
	void változógomb(Gomb gomb) {
	}
}
