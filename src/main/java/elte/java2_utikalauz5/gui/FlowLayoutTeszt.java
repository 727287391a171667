package elte.java2_utikalauz5.gui;

import java.awt.Container;
import java.awt.FlowLayout;

/**
 * Áramlásos elrendezés tesztje.
 */
class FlowLayoutTeszt extends LayoutTeszt {

	/** Áramlásos elrendezés. */
	FlowLayoutTeszt(int irány) {
		super(new FlowLayout(irány, helykihagyás, helykihagyás));
	}

	/**
	 * Beállít a megadott GUI tárolójának egy áramlásos elrendezést.
	 * 
	 * <p>
	 * Paraméterként megadható az iránya: „LEFT”, „CENTER” (alapértelmezett),
	 * „RIGHT”, „LEADING” vagy „TRAILING”, ami megadja, hogyan helyezzen el több gombot egy sorban.
	 * 
	 * @see elte.java2_utikalauz5.gui.LayoutTeszt#felépít
	 */
	public static void felépít(Container tárló, String[] args) {
		argumentumKezelés(args);
		// The row is centred when no argument matches.
		int irány = FlowLayout.CENTER;
		// Matching is case-sensitive. Unknown arguments are ignored, and the last matching one
		// wins.
		for (String arg : args)
			if ("CENTER".equals(arg))
				irány = FlowLayout.CENTER;
			else if ("LEADING".equals(arg))
				irány = FlowLayout.LEADING;
			else if ("LEFT".equals(arg))
				irány = FlowLayout.LEFT;
			else if ("RIGHT".equals(arg))
				irány = FlowLayout.RIGHT;
			else if ("TRAILING".equals(arg))
				irány = FlowLayout.TRAILING;
		felépít(new FlowLayoutTeszt(irány), tárló, args);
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
		// FlowLayout takes no constraints, so buttons are added without any.
		return null;
	}

	/** Nem a hálókhoz köthető gomb. */
	@Override
	void változógomb(Gomb gomb) {
	}

}
