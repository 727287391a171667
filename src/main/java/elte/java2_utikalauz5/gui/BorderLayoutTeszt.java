package elte.java2_utikalauz5.gui;

import java.awt.BorderLayout;
import java.awt.Container;

/**
 * Szegélyes elrendezés tesztje.
 */
class BorderLayoutTeszt extends LayoutTeszt {

	/** A gombok helyei a kiosztás sorrendjében. */
	private static final String[] HELYEK = { BorderLayout.PAGE_START, BorderLayout.PAGE_END,
			BorderLayout.LINE_START, BorderLayout.LINE_END, BorderLayout.CENTER };

	/** Szegélyes elrendezés. */
	BorderLayoutTeszt() {
		super(new BorderLayout(helykihagyás, helykihagyás));
	}

	/**
	 * Beállít a megadott GUI tárolójának egy szegélyes elrendezést.
	 * 
	 * @see elte.java2_utikalauz5.gui.LayoutTeszt#felépít
	 */
	public static void felépít(Container tárló, String[] args) {
		argumentumKezelés(args);
		felépít(new BorderLayoutTeszt(), tárló, args);
	}

	/** Az első szabad hely, ha mind foglalt, a közép. */
	@Override
	Object újgomb(Container elrendezvetárló, Gomb gomb) {
		gomb.setVonalaz(false); // nem borítja egymásra a gombokat
		for (String hely : HELYEK)
			if (((BorderLayout) elrendezés).getLayoutComponent(hely) == null)
				return hely;
		return BorderLayout.CENTER;
	}

	/** A szegélyes elrendezés maga olvassa az új méreteket. */
	@Override
	void változógomb(Gomb gomb) {
	}
}
