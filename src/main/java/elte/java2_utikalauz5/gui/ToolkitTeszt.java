package elte.java2_utikalauz5.gui;

import java.awt.AWTError;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/** Toolkit-nek a rendszerjellemzők változásainak figyelése. */
class ToolkitTeszt implements PropertyChangeListener {
	/** a jellemzőváltozásokat figyelő példány */
	static ToolkitTeszt teszt = new ToolkitTeszt();
	
	/** Építő.
	 *  Saját Toolkit osztály beállítása az awt.toolkit rendszerjellemzőben.
	 */
	private ToolkitTeszt() {
		// Assigned here as well, because creating the toolkit below runs WToolkit's constructor,
		// which reads teszt before the static initializer's assignment happens.
		teszt = this;
		
		// az eredeti Toolkit osztálynevéből a saját beágyazott osztály neve
		String javatoolkit = System.getProperty("awt.toolkit")
		  , sajáttoolkit = javatoolkit != null ? javatoolkit : System.getProperty("os.name").equals("Linux") 
							? "sun.awt.X11.XToolkit" : "sun.awt.motif.MToolkit";
		// Maps the last part of the toolkit class name to a nested class here, e.g.
		// sun.awt.windows.WToolkit gives ToolkitTeszt$WToolkit.
		sajáttoolkit = getClass().getName() + "$" + sajáttoolkit.substring(sajáttoolkit.lastIndexOf('.') + 1);
		// Takes effect only if the default toolkit has not been created yet; it is created once.
		System.setProperty ("awt.toolkit", sajáttoolkit);
		
		try {
			String r = Toolkit.getDefaultToolkit().getClass().getName();
			if (r.equals(sajáttoolkit))
				System.out.println("Új Toolkit=" + r);
			else
				System.out.println("Saját Toolkit telepítése nem sikerült"
						+ ", mert a példányosítás már megtörtént:" + "\n\t" + r);
		} catch (AWTError hiba) {
			// The named class could not be used, so the earlier property value is restored.
			hiba.printStackTrace();
			// eredeti beállítás visszaállítása
			if (javatoolkit == null) System.clearProperty("awt.toolkit");
			else System.setProperty("awt.toolkit", javatoolkit);
		}
	}

	public void propertyChange(PropertyChangeEvent event) {
		System.out.println("ToolkitTeszt: jellemzőváltozás\n\t" + "jellemző=" + event.getPropertyName()
				+ ", régi=" + event.getOldValue() + ", új=" + event.getNewValue());
	}

	/** Segédosztály az érdekes jellemzők kontrollálásához. */
	public static class WToolkit extends sun.awt.windows.WToolkit {
		/** Példányképző. */
		public WToolkit() {
			desktopPropsSupport.addPropertyChangeListener(teszt);
		}
		
		protected void initializeDesktopProperties() {
			super.initializeDesktopProperties();
			System.out.println("ToolkitTeszt: initDesktop\n" + desktopProperties);
		}
		
		protected Object lazilyLoadDesktopProperty(String name) {
			// a "Teszt" jellemző értéke a saját neve
			Object property =  name.equals("Teszt") ? name :
						super.lazilyLoadDesktopProperty(name);
			System.out.println("ToolkitTeszt: lazyLoad " + name + "\n\t" + property);
			return property;
		}
	}
	
	/** Tesztpróba.
	 * @param args parancssori paraméterek (null esetén nincs lekérdezés)
	 */
	public static void main(String[] args) {
		
		// Calling main already initialized the class, so the constructor ran even when args is
		// null.
		if (args == null) return;
		
		Toolkit eszközkészlet =
				Toolkit.getDefaultToolkit(); // visszaadja a toolkitpéldányt
		
		// With WToolkit installed, "Teszt" is answered by lazilyLoadDesktopProperty with its own
		// name.
		System.out.println("ToolkitTeszt get: "
				+ eszközkészlet.getDesktopProperty("Teszt"));
	}
}
