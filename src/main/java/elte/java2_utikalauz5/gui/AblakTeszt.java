package elte.java2_utikalauz5.gui;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.event.WindowEvent;

/**
 * A példaprogramok közös ablaka.
 */
class AblakTeszt {

	/**
	 * Első megjelenítéskor a tartalmához méreteződő, bezárásakor a programot befejező keret.
	 */
	static class Ablak extends Frame {
		private static final long serialVersionUID = 15L;

		/**
		 * Létrehozza a keretet; sem nem érvényesít, sem nem méretez.
		 * @param cím az ablak címe (lehet null)
		 */
		Ablak(String cím) {
			super(cím);
			enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		}

		/** Első megjelenítés előtt a tartalmához méretezi az ablakot. */
		@Override
		public void setVisible(boolean látható) {
			if (látható && !isDisplayable())
				pack();
			super.setVisible(látható);
		}

		/** Bezáráskor megszünteti az ablakot, és befejezi a programot. */
		@Override
		protected void processWindowEvent(WindowEvent e) {
			super.processWindowEvent(e);
			if (e.getID() == WindowEvent.WINDOW_CLOSING) {
				dispose();
				System.exit(0);
			}
		}
	}
}
