package elte.java2_utikalauz5.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;

/**
 * Sajátlétrehozású elhelyezés. Komponenseket egymás után sorban
 * vagy oszlopban helyez el.
 */
class TesztLayout implements LayoutManager2 {

	/** függőleges elhelyezés (hamis esetén vízszintes elhelyezés) */
	private boolean függőleges;

	/** csoportbeli igazítás (&lt;0)=elejére, (0)=középre, (&gt;0)=végére */
	private int csoportigazítás;

	/** helykihagyás komponensek között */
	private int vhelykihagyás, fhelykihagyás;

	/**
	 * Építő
	 * @param függőleges igaz: függőleges elhelyezés; hamis: vízszintes elhelyezés
	 * @param csoportigazítás csoportigazítás: <br>
	 *   -1=(bal vagy fent) <br>
	 *   +1=(jobbra vagy lent) <br>
	 *    0=(középre)
	 * @param vhelykihagyás komponensek közti helykihagyás mérete balról jobbra
	 * @param fhelykihagyás komponensek közti helykihagyás mérete felülről lefelé
	 */
	public TesztLayout(boolean függőleges, int csoportigazítás,
			int vhelykihagyás, int fhelykihagyás) {

		this.függőleges = függőleges; // függőleges vagy vízszintes elhelyezés

		// csoportigazítás:
		//		(-1)=bal vagy fent igazított csoport
		//		( 0)=középre igazított csoport
		//		(+1)=jobbra vagy lent igazított csoport
		this.csoportigazítás = csoportigazítás;

		// helykihagyás komponensek között
		this.vhelykihagyás = vhelykihagyás;
		this.fhelykihagyás = fhelykihagyás;
	}

	@Override
	public String toString() {
		return getClass().getName() + "[" + (függőleges ? "vertikális" : "horizontális")
				+ ", vhely=" + vhelykihagyás + ", fhely=" + fhelykihagyás + ", csoportigazítás="
				+ (csoportigazítás < 0 ? "elejé" : csoportigazítás > 0 ? "végé" : "közép")
				+ "re]";
	}

	/**
	 * Jellemzőket tároló segédosztály komponenseknek vízszintes és függőleges
	 * helyfoglalási arányára. Az arány értéke 0..1 közötti lehet.
	 */
	public static class Constraints {
		private float xarány, yarány;
		/**
		 * Építő.
		 * @param x vízszintes helyfoglalás: 1=teljes felhasználható szélesség
		 * @param y függőleges helyfoglalás: 1=teljes felhasználható magasság
		 * @throws IllegalArgumentException ha valamelyik koord. tartományán kívül
		 */
		public Constraints(float x, float y) {
			setXarány(x); // vízszintes elhelyezési arány
			setYarány(y); // függőleges elhelyezési arány
		}
		/** vízszintes helyfoglalás (0..1) */
		public void setXarány(float x) {
			if (x < 0 || x > 1) throw new IllegalArgumentException(
					"Érvénytelen Xarány:" + x);
			xarány = x;
		}
		/** vízszintes helyfoglalás (0..1) */
		public float getXarány() { return xarány; }
		/** függőleges helyfoglalás (0..1) */
		public void setYarány(float y) {
			if (y < 0 || y > 1) throw new IllegalArgumentException(
					"Érvénytelen Yarány:" + y);
			yarány = y;
		}
		/** függőleges helyfoglalás (0..1) */
		public float getYarány() { return yarány; }
	}

	/**
	 * Segédinterfész komponens méretének lekérdezésére.
	 */
	private interface MeretSzamolo {
		Dimension méret(Component c);
	}

	// komponensek és elrendezési jellemzőik
	private HashMap<Component, Constraints> jellemzők =
			new HashMap<Component, Constraints>(7);

	public void addLayoutComponent(String s, Component c) {
		// A String is never a Constraints, so this always throws; components must be added with a
		// Constraints object.
		addLayoutComponent(c, s);
	}
	public void addLayoutComponent(Component c, Object x) {
		if (!(x instanceof Constraints)) throw new IllegalArgumentException(
				"Hibás elrendezési jellemző:" + x + ", komponens:" + c);
		// Adding the same component again replaces its constraints.
		jellemzők.put(c, (Constraints) x);
	}
	public Constraints getConstraints(Component c) {
		Constraints x = jellemzők.get(c);
		// Every visible component needs constraints, or layout and size queries throw.
		if (x == null) throw new IllegalArgumentException(
				"Constraints nincs megadva: " + c);
		return x;
	}
	public void removeLayoutComponent(Component c) {
		jellemzők.remove(c);
	}
	public float getLayoutAlignmentX(Container c) { return Component.CENTER_ALIGNMENT; }
	public float getLayoutAlignmentY(Container c) { return Component.CENTER_ALIGNMENT; }

	private static final MeretSzamolo
			MINIMUM = new MeretSzamolo() {
				public Dimension méret(Component c) { return c.getMinimumSize(); }}
		, PREFERRED = new MeretSzamolo() {
				public Dimension méret(Component c) { return c.getPreferredSize(); }}
		, MAXIMUM = new MeretSzamolo() {
				public Dimension méret(Component c) { return c.getMaximumSize(); }};

	public Dimension minimumLayoutSize(Container c) {
		return méret(c, MINIMUM);
	}
	public Dimension preferredLayoutSize(Container c) {
		return méret(c, PREFERRED);
	}
	public Dimension maximumLayoutSize(Container c) {
		return méret(c, MAXIMUM);
	}

	/** Teljes méret beszerzése.
	 * @param c konténer
	 * @param mérés fajta
	 */
	private Dimension méret(Container c, MeretSzamolo mérés) {
		// viszonyítási méret
		Dimension ref = viszonyításiMéret(c);
		// alapkomponens méretének lekérése
		Dimension méret = elrendezés(c, ref == null ? 0 : ref.width
				, ref == null ? 0 : ref.height, 0, 0, mérés);

		// keret számbavétele
		Insets keret = c.getInsets();
		méret.width += keret.left + keret.right;
		méret.height += keret.top + keret.bottom;

		// helykihagyások számbavétele
		méret.width += vhelykihagyás;
		méret.height += fhelykihagyás;

		// minimális méret
		if (c.isMinimumSizeSet()) {
			Dimension min = c.getMinimumSize();
			// Explicit minimum is applied first, then maximum; when they conflict the maximum
			// wins.
			méret.width = Math.max(méret.width, min.width);
			méret.height = Math.max(méret.height, min.height);
		}
		// maximális méret
		if (c.isMaximumSizeSet()) {
			Dimension max = c.getMaximumSize();
			méret.width = Math.min(méret.width, max.width);
			méret.height = Math.min(méret.height, max.height);
		}
		return méret;
	}

	/**
	 * Viszonyítási méret. Általános esetben nincs viszonyítás.
	 * @param tartály konténer
	 * @return viszonyítási méret (null=nincs)
	 */
	protected Dimension viszonyításiMéret(Container tartály) { return null; }


	// ============= A komponensek elhelyezése (realizálás) =============

	public void layoutContainer(Container c) {
		// A konténertér belsejének összeállítása.
		Dimension méret = new Dimension(c.getWidth(), c.getHeight());

		// a teljes méretből elvenni a keret és helykihagyás méretét
		Insets keret = c.getInsets();
		// With a gap of 10 the usable width loses 10 and placing starts 5 inside the inset.
		méret.width -= keret.left + keret.right + vhelykihagyás;
		méret.height -= keret.top + keret.bottom + fhelykihagyás;

		// kezdőpont: a keret és a fél helykihagyás után
		int startx = keret.left + vhelykihagyás / 2
		  , starty = keret.top + fhelykihagyás / 2;

		// a dolgok realizálása
		elrendezés(c, méret.width, méret.height, startx, starty, null);
	}

	/**
	 * Komponensek elhelyezése és méretezése vagy a konténer szükséges mérete lekérdezés.
	 * @param c konténer
	 * @param w konténeren belüli rendelkezésre álló szélesség, vagy viszonyítás szélessége
	 * @param h konténeren belüli rendelkezésre álló magasság, vagy viszonyítás magassága
	 * @param startx balról elhelyezési kezdet
	 * @param starty felülről elhelyezési kezdet
	 * @param méretezés komponens méretének lekérdezési módja (ha null, tényleges realizálás történik)
	 * @return szükséges méret, ha null, az elhelyezést elvégeztük
	 */
	private Dimension elrendezés(Container c, int w, int h
			, int startx, int starty, MeretSzamolo méretezés) {
		// Holds the AWT tree lock so the component list cannot change during the pass.
		synchronized (c.getTreeLock()) {
			// viszonyítási méret, ha van
			Dimension viszonyítás = viszonyításiMéret(c);

			// az első és az utolsó látható komponens indexe
			int a = 0;
			int z;
			for (z = c.getComponentCount() - 1; z >= 0 && !c.getComponent(z).isVisible(); z--);
			for (; a < z && !c.getComponent(a).isVisible(); a++);

			// vízszintes: vízszintes elhelyezés; bal: balról jobbra haladó orientáció
			boolean vízszintes = c.getComponentOrientation().isHorizontal() && !függőleges
			, bal = c.getComponentOrientation().isLeftToRight();

			// aktuális pozíció, a csoportban maradt hely,
			// az igazítási vonal előtti (z1) és utáni (z2) csoportméret
			int kezdőx = 0
			  , kezdőy = 0
			  , rendelkezésre = 0
			  , z1 = 0, z2 = 0, elsőkomponens = a;

			// méretváltozáskor a számolás elölről kezdődik
			boolean kezdet = true;
			// A restart resets position, group extents and free space, and rewinds i to the first
			// visible component, so every component is sized again against the enlarged w or h.
			for (int i = a; i <= z; i++) {
				if (kezdet) {
					kezdőx = startx + (bal ? 0 : w);
					kezdőy = starty;
					z2 = z1 = 0;
					rendelkezésre = vízszintes ? w : h;
					i = elsőkomponens = a;
					kezdet = false;
				}
				Component c1 = c.getComponent(i);

				if (c1.isVisible()) {
					int w1, h1;
					Constraints elhelyezés = getConstraints(c1);
					// arányok számbavétele
					float ax = elhelyezés.getXarány()
						, ay = elhelyezés.getYarány();
					Dimension méret = null;
					if (méretezés != null) {
						// lekérdezés: a teljes méretet az arányoknak megfelelően növeli
						méret = méretezés.méret(c1);
						// A ratio of 0 takes no proportional share, so it is skipped here, which
						// also avoids dividing by zero.
						if (ax > 0) {
							// Total width needed for this component to reach its size at its
							// ratio: width 50 with ratio 0.25 needs 200.
							w1 = (int) Math.ceil(méret.width / ax);
							if (w1 > w) { w = w1; kezdet = true; }
						}
						if (ay > 0) {
							h1 = (int) Math.ceil(méret.height / ay);
							if (h1 > h) { h = h1; kezdet = true; }
						}
						// i-- undoes the continue's i++, so the restart runs after the last
						// component too; the restart block then sets i back to the first visible one.
						if (kezdet) { i--; continue; } // a csoportok újraszámolása
						// csak minimális méret lekérdezésénél marad a lekérdezett méret
						if (méretezés != MINIMUM) méret = null;
					}
					// elemek saját határainak mérete
					if (méret == null) méret = c1.getMinimumSize();
					// Proportional share, but never below the minimum: with w 300 and ratio 0.5
					// this is 150 unless the minimum width is larger.
					w1 = Math.max(Math.round((viszonyítás == null ? w : viszonyítás.width) * ax), méret.width);
					h1 = Math.max(Math.round((viszonyítás == null ? h : viszonyítás.height) * ay), méret.height);

					boolean valódimérés = méretezés == null;
					// a komponens igazítási vonal előtti része
					int z3 = Math.round((vízszintes ? h1 * c1.getAlignmentY() : w1 * c1.getAlignmentX()));
					// A component that does not fit starts a new group, except when it is the
					// group's first, so an oversized component is still placed.
					if (rendelkezésre < (vízszintes ? w1 : h1) && i > elsőkomponens) {
						// nem fér el: az előző csoport igazítása, új csoport kezdése
						if (valódimérés) igazít(c, elsőkomponens, i - 1, z1, z2, vízszintes, bal, rendelkezésre);
						elsőkomponens = i;

						if (vízszintes) {
							kezdőx = startx + (bal ? 0 : w);
							kezdőy += z1 + z2 + fhelykihagyás;
							z2 = h1 - z3;
							rendelkezésre = w;
						}
						else {
							kezdőx += bal ? z1 + z2 + vhelykihagyás : -(z1 + z2 + vhelykihagyás);
							kezdőy = starty;
							z2 = w1 - z3;
							rendelkezésre = h;
						}
						z1 = z3;
					}
					else {
						// a komponens az aktuális csoportba kerül
						z1 = Math.max(z1, z3);
						z2 = Math.max(z2, (vízszintes ? h1 : w1) - z3);
					}
					// Free space may go negative for an oversized first component; the gap is
					// subtracted after every component, the last one too.
					rendelkezésre -= (vízszintes ? w1 + vhelykihagyás : h1 + fhelykihagyás);
					if (valódimérés) {
						if (vízszintes) {
							if (bal) {
								// Placed with its alignment point on kezdőy; igazít later moves
								// the whole group by z1, so the alignment points line up.
								c1.setBounds(kezdőx, kezdőy - z3, w1, h1);
								kezdőx += w1 + vhelykihagyás;
							}
							else {
								// Right to left the step back comes first, so the first
								// component's right edge lands on startx + w and each next one
								// ends a gap before the previous.
								kezdőx -= w1 + vhelykihagyás;
								c1.setBounds(kezdőx + vhelykihagyás, kezdőy - z3, w1, h1);
							}
						}
						else {
							c1.setBounds(kezdőx - z3, kezdőy, w1, h1);
							kezdőy += h1 + fhelykihagyás;
						}
					}
				}
			}
			// lekérdezésnél a szükséges méret az utolsó csoporttal együtt
			if (méretezés != null) {
				// The last group never wrapped, so its thickness z1 + z2 is added here.
				if (vízszintes) h = Math.max(kezdőy + z1 + z2 - starty, h);
				else {
					// jobbról balra haladva a pozíció a jobb széltől számít
					if (!bal) kezdőx = w - kezdőx;
					w = Math.max(w, kezdőx + z1 + z2 - startx);
				}
				return new Dimension(w, h);
			}
			// az utolsó csoport igazítása
			else {
				// The last group is aligned here, since no wrap triggered it.
				igazít(c, elsőkomponens, z, z1, z2, vízszintes, bal, rendelkezésre);
				return null;
			}
		}
	}

	/** Csoport igazítása
	 * @param c konténer
	 * @param elsőkomponens komponens első indexe
	 * @param z komponens utolsó indexe
	 * @param hely1 a csoport igazítási vonal előtti mérete
	 * @param hely2 a csoport igazítási vonal utáni mérete
	 * @param vízszintes igaz: vízszintes elhelyezés
	 * @param bal balról jobbra haladó orientáció
	 * @param rendelkezésre a csoport után maradt hely
	 */
	private void igazít(Container c, int elsőkomponens, int z, int hely1, int hely2
			, boolean vízszintes, boolean bal, int rendelkezésre) {
		// a maradék hely felosztása a csoportigazítás szerint
		int maradék = rendelkezésre + (vízszintes ? vhelykihagyás : fhelykihagyás);
		// Leftover plus the trailing gap, split by alignment: 300 wide, parts 100 and 80, gap 10
		// leave 100, so maradék is 110 and centred 55.
		if (csoportigazítás < 0) // elejére
			maradék = 0;
		else if (csoportigazítás == 0) // közép
			maradék /= 2;
		// Across the group direction the shift is z1, or -z2 for right-to-left columns, bringing
		// the alignment line inside the group's band.
		int eltolásx = vízszintes ? (bal ? maradék : -maradék) : (bal ? hely1 : -hely2) // igazítás
		  , eltolásy = vízszintes ? hely1 : maradék;
		for (int j = elsőkomponens; j <= z; j++) {
			Component c1 = c.getComponent(j);
			if (c1.isVisible())
				c1.setLocation(c1.getX() + eltolásx, c1.getY() + eltolásy);
		}
	}

	/**
	 * No state is cached; everything is recomputed on each call.
	 */
	public void invalidateLayout(Container c) { }

}
