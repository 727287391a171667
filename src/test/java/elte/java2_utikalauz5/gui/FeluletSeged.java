package elte.java2_utikalauz5.gui;

import java.awt.AWTEvent;
import java.awt.AWTException;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A felületi tesztek segédje: valódi egér- és billentyűzetesemények a Robottal. */
public final class FeluletSeged {

	public static final Robot robot;
	static {
		try {
			robot = new Robot();
			robot.setAutoDelay(15);
		} catch (AWTException x) {
			throw new ExceptionInInitializerError(x);
		}
	}

	private FeluletSeged() {
	}

	/** Megjeleníti az ablakot, és megvárja, míg látszik. */
	public static <T extends Frame> T mutat(T ablak) {
		ablak.setVisible(true);
		amíg(ablak::isShowing);
		robot.delay(300);
		várj();
		return ablak;
	}

	/** Az utoljára létrehozott, még meg nem szüntetett keret. */
	public static Frame utolsóAblak() {
		Frame utolsó = null;
		for (Frame f : Frame.getFrames())
			if (f.isDisplayable())
				utolsó = f;
		return utolsó;
	}

	/** Kattint a komponens közepére vagy a megadott pontjára. */
	public static void kattint(Component c, int... xy) {
		Point p = c.getLocationOnScreen();
		robot.mouseMove(p.x + (xy.length > 0 ? xy[0] : c.getWidth() / 2),
				p.y + (xy.length > 1 ? xy[1] : c.getHeight() / 2));
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		várj();
	}

	/**
	 * Megvárja, hogy a Robot eseményei az eseménysoron át feldolgozódjanak. (A Robot.waitForIdle
	 * Xvfb alatt néha másodpercekig vár.)
	 */
	public static void várj() {
		robot.delay(100);
		edt(() -> {
		});
	}

	/** Az eseménykezelő szálon futtatja, és megvárja. */
	public static void edt(Runnable feladat) {
		try {
			EventQueue.invokeAndWait(feladat);
		} catch (Exception x) {
			throw new AssertionError(x);
		}
	}

	/** Az eseménykezelő szálon kézbesíti az eseményt a komponensnek. */
	public static void kézbesít(Component c, AWTEvent e) {
		edt(() -> c.dispatchEvent(e));
	}

	/** Megnyomja a gombot: akcióeseményt kap, mintha rákattintottak volna. */
	public static void nyom(Button gomb) {
		kézbesít(gomb, new ActionEvent(gomb, ActionEvent.ACTION_PERFORMED, gomb.getActionCommand()));
	}

	/** Leüti a billentyűket együtt: az elsőket módosítóként tartja, amíg az utolsót leüti. */
	public static void üt(int... billentyűk) {
		for (int b : billentyűk)
			robot.keyPress(b);
		for (int i = billentyűk.length; --i >= 0;)
			robot.keyRelease(billentyűk[i]);
		várj();
	}

	/** Egymás után leüti a billentyűket. */
	public static void gépel(int... billentyűk) {
		for (int b : billentyűk)
			üt(b);
	}

	/** Legfeljebb 30 másodpercig várja, hogy a feltétel teljesüljön. */
	public static boolean amíg(BooleanSupplier feltétel) {
		for (int i = 0; i < 600 && !feltétel.getAsBoolean(); i++)
			robot.delay(50);
		várj();
		return feltétel.getAsBoolean();
	}

	/** A tároló fában a megadott osztályú komponensek, fabejárási sorrendben. */
	public static <T extends Component> List<T> keres(Container tárló, Class<T> osztály) {
		List<T> talált = new ArrayList<T>();
		for (Component c : tárló.getComponents()) {
			if (osztály.isInstance(c))
				talált.add(osztály.cast(c));
			if (c instanceof Container)
				talált.addAll(keres((Container) c, osztály));
		}
		return talált;
	}
}
