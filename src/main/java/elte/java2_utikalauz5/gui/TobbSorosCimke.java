package elte.java2_utikalauz5.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;

/** Többsoros pehelysúlyú címke komponens.
 * A felirat sorait soremelés választja el. */
public class TobbSorosCimke extends Component {
	/**
	 * All state fields are transient, so none of it is serialized.
	 */
	private static final long serialVersionUID = 15L;
	/** feliratsorok (soremelés nélkül) */
	private transient String[] sorok;
	/** felirat */
	private transient String felirat;
	/** igazítás */
	private transient int igazítás;
	/** keret */
	private transient Insets keret;
	/** egyes sorok hossza */
	private transient int[] sorhossz;
	/** egyes sorok magassága */
	private transient int[] sormagasság;
	/** max felirat szélesség */
	private transient int maxsorhossz;
	/** összfelirat magasság */
	private transient int összsormagasság;
	/** betűméret */
	private transient FontMetrics betűméret;

	/** komponens létrehozása
	 * @param felirat felirat (soremelés \n karakterrel)
	 */
	public TobbSorosCimke(String felirat) {
		this(felirat, 0);
	}

	/** komponens létrehozása
	 * @param felirat felirat akárhány sorig
	 * @param igazítás 0=bal, 1=közép, 2=jobb
	 */
	public TobbSorosCimke(String felirat, int igazítás) {
		setFelirat(felirat);
		setIgazítás(igazítás);
		setInsets(null);
	}

	/** jellemző beállítása */
	public void setFelirat(String felirat) {
		if (felirat == null) felirat = "";
		this.felirat = felirat;
		// split drops trailing empty lines, and an empty caption yields one empty line.
		sorok = felirat.split("\\n");
		// Clearing the cached metrics forces méretez to measure the new lines.
		betűméret = null;
		invalidate();
	}
	/** jellemző lekérdezése */
	public String getFelirat() { return felirat; }
	/** jellemző beállítása
	 * @throws IllegalArgumentException hibás típus
	 */
	public void setIgazítás(int igazítás) {
		// 0=bal, 1=közép, 2=jobb
		if (igazítás != 0 && igazítás != 1 && igazítás != 2)
			throw new IllegalArgumentException("Hibás igazítási paraméter: " + igazítás);
		this.igazítás = igazítás;
		invalidate();
	}
	/** jellemző lekérdezése */
	public int getIgazítás() { return igazítás; }

	/** jellemző beállítása */
	public void setInsets(Insets keret) {
		// null means 5 pixels on every side.
		if (keret == null) // ha null, alapértelmezett
			keret = new Insets(5, 5, 5, 5);
		this.keret = keret;
		invalidate();
	}
	/** jellemző lekérdezése */
	public Insets getInsets() { return keret; }

	/** szélesség, magasság számítása */
	private void méretez() {
		// csak betűméret-változáskor számol újra
		if (betűméret == null || !betűméret.equals(getFontMetrics(getFont())) ) {
			betűméret = getFontMetrics(getFont());
			sorhossz = new int[sorok.length];
			sormagasság = new int[sorok.length];
			maxsorhossz = 0;
			összsormagasság = 0;
			Graphics g = getGraphics();
			for (int i = sorok.length; --i >= 0;) {
				sorhossz[i] = betűméret.stringWidth(sorok[i]);
				sormagasság[i] = (int) betűméret.
					getLineMetrics(sorok[i], g).getHeight();
				összsormagasság += sormagasság[i];
				maxsorhossz = Math.max(maxsorhossz, sorhossz[i]);
			}
			if (g != null) g.dispose();
		}
	}

	/** preferencia:szükséges méret
	 * @return komponens szükséges mérete
	 */
	public Dimension getPreferredSize() {
		méretez();
		// Widest line plus side insets by total line height plus top and bottom: lines 80 and 120
		// wide, 15 high each, default insets give 130 by 40.
		return new Dimension(maxsorhossz + keret.left + keret.right
			, összsormagasság + keret.top + keret.bottom);
	}


	/** felirat rajzolása
	 * @param g grafikus vászon
	 */
	public void paint(Graphics g) {
		méretez();
		// a feliratsorok függőlegesen középre kerülnek
		int top = (getHeight() - keret.top - keret.bottom - összsormagasság) / 2
				+ keret.top + betűméret.getMaxAscent();
		for (int i = 0; i < sorok.length; i++) {
			// vízszintes igazítás:
			int left = keret.left;
			// Centre and right alignment use each line's own width.
			if (igazítás == 1) // közép
				left += (getWidth() - keret.left - keret.right - sorhossz[i]) / 2;
			else if (igazítás == 2) // jobb
				left = getWidth() - keret.right - sorhossz[i];
			g.drawString(sorok[i], left, top);
			top += sormagasság[i];
		}
	}

	/**
	 * Tesztfelület felépítése.
	 * @param panel konténer, amelybe a címkék kerülnek
	 * @param args parancssori paraméterek
	 */
	public static void felépít(Container panel, String[] args) {
		panel.setLayout(new BorderLayout());
		TobbSorosCimke felirat
			= new TobbSorosCimke("balra\nTöbbsoros címke");
		panel.add(BorderLayout.NORTH, felirat);
		felirat = new TobbSorosCimke("középre\n" + "Többsoros címke\n"
			+ felirat.getClass().getName(), 1);
		panel.add(felirat);
		panel.add(BorderLayout.SOUTH
			, new TobbSorosCimke("jobbra\n" + felirat.getClass().getName(),
					2));
	}

	/**
	 * Tesztprogram.
	 * @param args parancssori paraméterek
	 */
	public static void main(String[] args) {
		Frame frame = new AblakTeszt.Ablak("Többsorú pehelysúlyú címke");
		felépít(frame, args);
		frame.setVisible(true);
	}
}
