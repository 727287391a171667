package elte.java2_utikalauz5.gui;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

/**
 * Gridbag elrendezés tesztje.
 */
class GridBagLayoutTeszt extends LayoutTeszt {

	@Override
	Object újgomb(Container elrendezvetárló, Gomb gomb) {
		gomb.setVonalaz(false); // nem borítja egymásra a gombokat
		GridBagConstraints korlát = new GridBagConstraints();
		beállít(elrendezvetárló, gomb, korlát);
		return korlát;
	}

	/**
	 * Véletlenszerűen beállítja a hálóbeli koordinátákat, a méretet és az elhelyezési súlyokat.
	 * <p>
	 * A tárolt komponensek darabszáma alapján véletlenszerűen kap
	 * <ul>
	 * <li>0-tól darabszámnyiig terjedő <code>gridx</code> és <code>gridy</code> koordinátát,</li>
	 * <li>0-tól darabszámnyiig terjedő méretet vagy vízszintesen (<code>gridwidth</code>) vagy függőlegesen
	 * (<code>gridheight</code>), a másik irányban 1-et.</li>
	 * </ul>
	 * 
	 * Az elhelyezési súlyokat (<code>weightx</code> és <code>weighty</code>) a komponens igazításából kapja,
	 * a kitöltés mindkét irányú (<code>fill = BOTH</code>).
	 * 
	 * @param gomb
	 *            gomb, amit átrendez
	 * @param korlát
	 *            korlátozási objektum, amit beállít
	 */
	private void beállít(Container elrendezvetárló, Gomb gomb, GridBagConstraints korlát) {
		// nextInt(n + 1) gives 0 to n inclusive, where n is the container's current component
		// count. With 3 components, gridx runs from 0 to 3.
		korlát.gridx = véletlen.nextInt(elrendezvetárló.getComponentCount() + 1);
		korlát.gridy = véletlen.nextInt(elrendezvetárló.getComponentCount() + 1);
		if (véletlen.nextBoolean()) {
			// A width or height of 0 equals GridBagConstraints.REMAINDER, which makes the button
			// the last in its row or column.
			korlát.gridwidth = véletlen.nextInt(elrendezvetárló.getComponentCount() + 1);
			korlát.gridheight = 1;
		} else {
			korlát.gridwidth = 1;
			korlát.gridheight = véletlen.nextInt(elrendezvetárló.getComponentCount() + 1);
		}
		// Alignments lie between 0.0 and 1.0, so the weights do too.
		korlát.weightx = gomb.getAlignmentX();
		korlát.weighty = gomb.getAlignmentY();
		// nyújtja minden irányba
		korlát.fill = GridBagConstraints.BOTH;
	}

	@Override
	void változógomb(Gomb gomb) {
		// The cast holds because the constructor passes a GridBagLayout.
		GridBagLayout elrendezés = (GridBagLayout) this.elrendezés;
		// getConstraints returns a copy. The changed constraints take effect only through the
		// setConstraints call below.
		GridBagConstraints korlát = elrendezés.getConstraints(gomb);
		beállít(gomb.getParent(), gomb, korlát);
		elrendezés.setConstraints(gomb, korlát);
	}

	/** Gridbag elrendezés. */
	GridBagLayoutTeszt() {
		super(new GridBagLayout());
	}

	/**
	 * Beállít a megadott GUI tárolójának egy gridbag elrendezést.
	 * 
	 * <p>
	 * A gombok hálóbeli helyét, méretét és súlyait véletlenszerűen állítja be.
	 * 
	 * @see LayoutTeszt#felépít
	 */
	public static void felépít(Container tárló, String[] args) {
		felépít(new GridBagLayoutTeszt(), tárló, args);
	}

	public static void main(String[] args) {
		felépít(null, args);
	}

}
