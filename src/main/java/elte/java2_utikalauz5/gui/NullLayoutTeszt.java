/*
 * Runs the layout test with no layout manager. Buttons get no constraint and no guide line, and
 * elrendez scatters them at random positions inside the container's insets at their preferred
 * sizes. They are scattered again after every click and each time the container becomes visible.
 */
package elte.java2_utikalauz5.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

class NullLayoutTeszt extends LayoutTeszt implements HierarchyListener {
	/**
	 * Vonalazás nélküli gomb, elrendezési megszorítás nélkül.
	 */
	@Override
	Object újgomb(Container c, Gomb újgomb) {
		újgomb.setVonalaz(false);
		return null;
	}

	@Override
	void változógomb(Gomb gomb) {
	}
	
	private void elrendez(Container c) {
		Insets keret = c.getInsets();
		int szélesség = c.getWidth()-keret.left-keret.right;
		int magasság = c.getHeight()-keret.top-keret.bottom;
		for(Component comp : c.getComponents()) {
			Dimension méret = comp.getPreferredSize();
			// A button is placed only if it fits with at least one pixel to spare, because nextInt
			// needs a positive bound; an inner width of 400 and a button width of 90 give x from
			// left to left+309.
			if(szélesség-méret.width >= 1 && magasság-méret.height >= 1) {
				comp.setBounds(véletlen.nextInt(szélesség-méret.width)+keret.left,
					véletlen.nextInt(magasság-méret.height)+keret.top,
					méret.width, méret.height);
			}
		}
	}


	@Override
	public void actionPerformed(ActionEvent e) {
		// The parent is read first, because a deleting click removes the button from it.
		Container c = ((Gomb)e.getSource()).getParent();
		super.actionPerformed(e);
		elrendez(c);
	}

	
	public void hierarchyChanged(HierarchyEvent e) {
		if((e.getChangeFlags()&HierarchyEvent.SHOWING_CHANGED) != 0 &&
			e.getComponent().isShowing()) {
			elrendez((Container)e.getComponent());
		}
	}
	
	NullLayoutTeszt() {
		super(null);
	}
	public static void felépít(Container c, String[] args) {
		NullLayoutTeszt teszt = new NullLayoutTeszt();
		Container c1 = felépít(teszt,c,args);
		c1.setSize(c1.getMinimumSize());
		c1.setPreferredSize(c1.getMinimumSize()); //Hogy a fentiek ellenére is 400x300-as legyen
		// Placement needs the real size, so a hidden container is arranged by hierarchyChanged
		// once it shows.
		if(c1.isShowing()) {
			teszt.elrendez(c1);
		} else {
			c1.addHierarchyListener(teszt);
		}
	}
	public static void main(String[] args) {
		felépít(null, args);
	}
}
