/*
 * Builds a test bed for a layout manager: a container of randomly sized buttons, where a click
 * adds a button, removes one or reshuffles all of them. Each Gomb carries one ratio in 0..1. That
 * ratio serves as both alignments, scales the button's preferred size and places a guide line.
 * újgomb turns the ratio into a layout constraint. The static options are parsed once from the
 * arguments and must be set before the layout is created, because its direction and gaps come from
 * them. Subclasses override újgomb(Container, Gomb) and változógomb to change how buttons are
 * constrained and updated.
 */
package elte.java2_utikalauz5.gui;

import java.awt.Button;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.Random;

class LayoutTeszt implements ActionListener {
	class Gomb extends Button {
		private static final long serialVersionUID = 15L;
		private float arány;
		
		private Gomb(float arány) {
			setArány(arány);
		}
		
		void setArány(float arány) {
			// Ratios outside 0..1 are rejected before storing, so the alignments and the guide
			// line stay within the button.
			if(arány < 0 || arány > 1) throw new IllegalArgumentException("Érvénytelen arány: "+arány+"\nCsak 0-1 tartomány megengedett!");
			this.arány = arány;
			
			// Resetting the label drops any position prefix; callers add it back with feliratoz.
			alapFelirat();
		}
		
		public void alapFelirat() {
			// For example, 0.374 gives "37%".
			setLabel(Math.round(arány*100)+"%");
		}
		
		@Override
		public float getAlignmentX() {
			return arány;
		}

		@Override
		public float getAlignmentY() {
			return arány;
		}

		private boolean vonalaz = true;
		public void setVonalaz(boolean vonalaz) {
			this.vonalaz = vonalaz;
		}
		
		@Override
		public void paint(Graphics g) {
			super.paint(g);
			if(!vonalaz) return;
			int vonalhely;
			
			// When the parent runs horizontally and the vertical option is off, the line is
			// horizontal at arány of the height (0.25 of 40 pixels gives y=10); otherwise it is
			// vertical at arány of the width.
			if(getParent().getComponentOrientation().isHorizontal()&&!függőleges) {
				vonalhely = Math.round(arány*getHeight());
				g.drawLine(0,vonalhely,getWidth()-1,vonalhely);
			} else {
				vonalhely = Math.round(arány*getWidth());
				g.drawLine(vonalhely,0,vonalhely,getHeight()-1);
			}
		}
		
		@Override
		public Dimension getPreferredSize() {
			Dimension pref = super.getPreferredSize();
			
			// Grows the native size by the ratio: 0.5 turns 60x20 into 90x30.
			pref.width = Math.round((1+arány)*pref.width);
			pref.height = Math.round((1+arány)*pref.height);
			
			return pref;
		}
	}
	
	Random véletlen = new Random();
	
	private Container felület;
	LayoutManager elrendezés;

	void újgomb(Container c) {
		Gomb újgomb = new Gomb(véletlen.nextFloat());
		// A null constraint means the button is added without one.
		Object korlát = újgomb(c,újgomb);
		újgomb.addActionListener(this);
		if(korlát==null) c.add(újgomb);
		else c.add(újgomb,korlát);
		feliratoz(újgomb);
	}
	
	Object újgomb(Container c, Gomb újgomb) {
		return new TesztLayout.Constraints(újgomb.getAlignmentX(),újgomb.getAlignmentY());
	}
	
	void feliratoz(Gomb gomb) {
		// Prefixes the 1-based position in the parent, so index 2 gives "3. (37%)".
		gomb.setLabel(gomb.getParent().getComponentZOrder(gomb)+1+". ("+gomb.getLabel()+")");
	}
	
	boolean törlőgomb(Gomb gomb) {
		return gomb == gomb.getParent().getComponent(0);
	}
	boolean bővítőgomb(Gomb gomb) {
		return gomb == gomb.getParent().getComponent(gomb.getParent().getComponentCount()-1);
	}
	
	void változógomb(Gomb gomb) {
		// Works only when elrendezés is a TesztLayout; subclasses without one override this
		// method.
		TesztLayout.Constraints korlát = ((TesztLayout)elrendezés).getConstraints(gomb);
		korlát.setXarány(gomb.getAlignmentX());
		korlát.setYarány(gomb.getAlignmentY());
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		Gomb gomb = (Gomb)e.getSource();
		Container c = gomb.getParent();

		// The last button is tested first, so with a single button a click adds a button rather
		// than removing it.
		if(bővítőgomb(gomb)) {
			újgomb(c);
		} else if(törlőgomb(gomb)) {
			c.remove(gomb);
			for(Component comp : c.getComponents()) {
				gomb = (Gomb)comp;
				// Removal shifts positions, so each label is rebuilt from its percent text before
				// the new position is prefixed.
				gomb.alapFelirat();
				feliratoz(gomb);
			}
		} else /* váltogat */ {
			for(Component comp : c.getComponents()) {
				gomb = (Gomb)comp;
				gomb.setArány(véletlen.nextFloat());
				változógomb(gomb);
				feliratoz(gomb);
			}
		}
		
		// Frames are repacked to fit the new preferred sizes unless the "f" option cleared
		// mindigpack.
		if(mindigpack&&c instanceof Frame) ((Frame)c).pack();
		else c.validate();
	}

	Container felület(Container felület) {
		return this.felület = felület;
	}
	LayoutTeszt(LayoutManager elrendezés) {
		this.elrendezés = elrendezés;
	}
	
	static boolean mindigpack = true, függőleges;
	static ComponentOrientation irány;
	static int helykihagyás;
	static void argumentumKezelés(String[] args) {
		// Later calls return at once, because irány is already set.
		if(irány != null) return;
		// The default direction follows the default locale, and a non-horizontal direction implies
		// vertical stacking.
		irány = ComponentOrientation.getOrientation(Locale.getDefault());
		függőleges = !irány.isHorizontal();
		
		// Later arguments override earlier ones; "-N" sets the gap to N, and a malformed number is
		// ignored.
		for(String a : args) {
			if(a.startsWith("v")) függőleges = true;
			else if(a.startsWith("j")) irány = ComponentOrientation.RIGHT_TO_LEFT;
			else if(a.startsWith("h")) függőleges = false;
			else if(a.startsWith("b")) irány = ComponentOrientation.LEFT_TO_RIGHT;
			else if(a.startsWith("f")) mindigpack = false;
			else if(a.startsWith("-")) {
				try {
					helykihagyás = Integer.parseInt(a.substring(1));
				} catch(NumberFormatException x) {}
			}
		}
	}
	
	/**
	 * main metódus számára
	 */
	public static void felépít(Container felület, String[] args) {
		// The alignment is -1, 0 or 1, taken from the last "e", "k" or "g" argument.
		int igazítás = -1;
		for(String a : args) {
			if(a.startsWith("e")) igazítás = -1;
			else if(a.startsWith("k")) igazítás = 0;
			else if(a.startsWith("g")) igazítás = 1;
		}
		
		// Must run before TesztLayout is built, because the layout takes the direction and the
		// gap.
		argumentumKezelés(args);
		felépít(new LayoutTeszt(new TesztLayout(függőleges,igazítás,helykihagyás,helykihagyás)), felület, args);
	}
	
	static Container felépít(final LayoutTeszt ez, Container felület, String[] args) {
		argumentumKezelés(args);
		Frame ablak = null;
		if(felület == null) {
			felület = ablak = new AblakTeszt.Ablak(null) {
				private static final long serialVersionUID = 15L;
				@Override
				public void validate() {
					// After each validation the title shows the current button count.
					super.validate();  setTitle(ez.getClass().getSimpleName()+" - "+ez.felület.getComponentCount()+" komponens");
				}
			};
		}
		
		felület.setMinimumSize(new Dimension(400,300));
		felület.setMaximumSize(felület.getToolkit().getScreenSize());
		
		// Stored before any button is added, because the window title reads it during validation.
		felület = ez.felület(felület);
		felület.setComponentOrientation(irány);
		felület.setLayout(ez.elrendezés);
		
		// Adds five buttons: the loop counts from 4 down to 0.
		int i = 5;
		while(--i>=0) ez.újgomb(felület);
		
		if(ablak!=null) {
			ablak.pack();
			ablak.setVisible(true);
		}
		
		System.out.println(ez.getClass().getSimpleName()+" elrendezés: "+(függőleges?"függőlegesen":"vízszintesen")+" "+
			(irány.isLeftToRight()?"balról jobbra":"jobbról balra")+"\n"+ez.elrendezés);
		
		return felület;
	}
	
	public static void main(String[] args) {
		felépít(null,args);
	}
}
