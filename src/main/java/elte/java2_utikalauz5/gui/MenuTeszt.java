/*
 * Gathers the example panels into one frame with a CardLayout and switches between them from the
 * menu bar, a popup menu and a help menu. Each example is built into its own Panel with no layout
 * manager and added as a card named by its class's simple name. The same name labels its menu item
 * and its two checkbox items, so an item's action command selects the card. megmutat shows a card
 * and keeps the checkboxes in step, checking only the entries of the shown example. The popup
 * opens on a popup trigger over any component, except while RoboTeszt.lejátsz is set.
 */
package elte.java2_utikalauz5.gui;

import java.awt.AWTEvent;
import java.awt.CardLayout;
import java.awt.CheckboxMenuItem;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

class MenuTeszt implements ActionListener, ItemListener, AWTEventListener {
	/**
	 * Created in the static initializer, so it exists before the constructor builds the menus.
	 */
	private static Frame keret;

	public static void main(String[] args) {
		new MenuTeszt(args);
		keret.setVisible(true);
	}

	/**
	 * Holds both checkbox items of every example, the popup one and the help-menu one, for
	 * megmutat to update.
	 */
	private Vector<CheckboxMenuItem> példamenük = new Vector<CheckboxMenuItem>();
	private PopupMenu felbukkanómenü = new PopupMenu("Példák");
	
	// az osztály betöltésekor elindítja a ToolkitTeszt-et és létrehozza a keretet
	static {
		ToolkitTeszt.main(null);
		keret = new AblakTeszt.Ablak("Menük tesztje");
	}
	
	/**
	 * Létrehozza a példamenüpontokat.
	 * @param c a megjelenítendő példa osztálya
	 * @param kategória a menü, amelybe a példa menüpontja kerül
	 * @param példamenü a menü, amelybe a példa jelölőmenüpontja kerül
	 * @param billentyű a példa megjelenítésének gyorsbillentyűje
	 * @param vele ha nem üres, a gyorsbillentyű Shifttel együtt érvényes
	 */
	private void példa(Class c, Menu kategória, Menu példamenü, int billentyű, Object... vele) {
		// The shortcut uses Shift whenever an extra argument is passed, which lets one key serve
		// two examples: plain F opens FokuszTeszt and Shift+F opens FlowLayoutTeszt.
		MenuItem példa = new MenuItem(c.getSimpleName(),new MenuShortcut(billentyű,vele.length>0));
		kategória.add(példa);
		példa.addActionListener(this);
		
		CheckboxMenuItem jelölőmenüpont = new CheckboxMenuItem(c.getSimpleName());
		példamenük.add(jelölőmenüpont);
		felbukkanómenü.add(jelölőmenüpont);
		jelölőmenüpont.addItemListener(this);
		
		jelölőmenüpont = new CheckboxMenuItem(c.getSimpleName());
		példamenük.add(jelölőmenüpont);
		példamenü.add(jelölőmenüpont);
		jelölőmenüpont.addItemListener(this);
	}
	
	@SuppressWarnings("deprecation")
	private MenuTeszt(String[] args) {
		// Cards are later looked up by the names given to keret.add below.
		keret.setLayout(new CardLayout());
		// The popup must belong to the frame to be shown over components inside it.
		keret.add(felbukkanómenü);
		// Listens to mouse events of every component, so the popup works over any example panel;
		// eventDispatched relies on this mask when it casts to MouseEvent.
		keret.getToolkit().addAWTEventListener(this, AWTEvent.MOUSE_EVENT_MASK);
		
		MenuBar menüsor = new MenuBar();
		keret.setMenuBar(menüsor);
		
		// The second argument makes this a tear-off menu; it later becomes the help menu.
		Menu példamenü = new Menu("Példaprogramok", true);

		Menu eseménykezelés = new Menu("Eseménykezelés");
		menüsor.add(eseménykezelés);
		példa(EsemenyTeszt.class,    eseménykezelés,példamenü,KeyEvent.VK_E);
		// Each example gets a panel without a layout manager; its felépít may install its own.
		Panel eseménykezelésPanel = new Panel(null);
		EsemenyTeszt.felépít(eseménykezelésPanel,args);
		keret.add(EsemenyTeszt.class.getSimpleName(),eseménykezelésPanel);
		példa(FokuszTeszt.class,     eseménykezelés,példamenü,KeyEvent.VK_F);
		Panel fókuszMenüPanel = new Panel(null);
		FokuszTeszt.felépít(fókuszMenüPanel,args);
		keret.add(FokuszTeszt.class.getSimpleName(),fókuszMenüPanel);
		példa(IMTeszt.class,         eseménykezelés,példamenü,KeyEvent.VK_I);
		Panel inputMethodPanel = new Panel(null);
		IMTeszt.felépít(inputMethodPanel,args);
		keret.add(IMTeszt.class.getSimpleName(),inputMethodPanel);
		eseménykezelés.addSeparator();
		példa(RoboTeszt.class,       eseménykezelés,példamenü,KeyEvent.VK_R);
		Panel robotPanel = new Panel(null);
		RoboTeszt.felépít(robotPanel,args);
		keret.add(RoboTeszt.class.getSimpleName(),robotPanel);
		
		Menu megjelenítés = new Menu("Megjelenítés");
		menüsor.add(megjelenítés);
		példa(CanvasPaintTeszt.class, megjelenítés,példamenü,KeyEvent.VK_C,true);
		Panel canvasPaintPanel = new Panel(null);
		CanvasPaintTeszt.felépít(canvasPaintPanel,args);
		keret.add(CanvasPaintTeszt.class.getSimpleName(),canvasPaintPanel);
		példa(PehelyPaintTeszt.class,megjelenítés,példamenü,KeyEvent.VK_P);
		Panel pehelyPaintPanel = new Panel(null);
		PehelyPaintTeszt.felépít(pehelyPaintPanel,args);
		keret.add(PehelyPaintTeszt.class.getSimpleName(),pehelyPaintPanel);
		
		Menu elrendezés = new Menu("Elrendezés");
		menüsor.add(elrendezés);
		példa(NullLayoutTeszt.class,    elrendezés,példamenü,KeyEvent.VK_N);
		Panel nullLayoutPanel = new Panel(null);
		NullLayoutTeszt.felépít(nullLayoutPanel,args);
		keret.add(NullLayoutTeszt.class.getSimpleName(),nullLayoutPanel);
		példa(BorderLayoutTeszt.class,  elrendezés,példamenü,KeyEvent.VK_B);
		Panel borderLayoutPanel = new Panel(null);
		BorderLayoutTeszt.felépít(borderLayoutPanel,args);
		keret.add(BorderLayoutTeszt.class.getSimpleName(),borderLayoutPanel);
		példa(FlowLayoutTeszt.class,    elrendezés,példamenü,KeyEvent.VK_F,true);
		Panel flowLayoutPanel = new Panel(null);
		FlowLayoutTeszt.felépít(flowLayoutPanel,args);
		keret.add(FlowLayoutTeszt.class.getSimpleName(),flowLayoutPanel);
		példa(GridLayoutTeszt.class,    elrendezés,példamenü,KeyEvent.VK_G);
		Panel gridLayoutPanel = new Panel(null);
		GridLayoutTeszt.felépít(gridLayoutPanel,args);
		keret.add(GridLayoutTeszt.class.getSimpleName(),gridLayoutPanel);
		példa(GridBagLayoutTeszt.class, elrendezés,példamenü,KeyEvent.VK_G,true);
		Panel gridBagLayoutPanel = new Panel(null);
		GridBagLayoutTeszt.felépít(gridBagLayoutPanel,args);
		keret.add(GridBagLayoutTeszt.class.getSimpleName(),gridBagLayoutPanel);
		példa(ScrollPaneTeszt.class,    elrendezés,példamenü,KeyEvent.VK_S,true);
		Panel scrollPanePanel = new Panel(null);
		ScrollPaneTeszt.felépít(scrollPanePanel,args);
		keret.add(ScrollPaneTeszt.class.getSimpleName(),scrollPanePanel);
		
		Menu felületelemek = new Menu("Felületelemek");
		menüsor.add(felületelemek);
		példa(FaktorialisGUI.class,     felületelemek,példamenü,KeyEvent.VK_EXCLAMATION_MARK);
		Panel faktorialisPanel = new Panel(null);
		FaktorialisGUI.felépít(faktorialisPanel,args);
		keret.add(FaktorialisGUI.class.getSimpleName(),faktorialisPanel);
		felületelemek.addSeparator();
		
		Menu komponensek = new Menu("Komponensek");
		felületelemek.add(komponensek);
		példa(TobbSorosCimke.class,     komponensek,példamenü,KeyEvent.VK_T);
		Panel tobbSorosCimkePanel = new Panel(null);
		TobbSorosCimke.felépít(tobbSorosCimkePanel,args);
		keret.add(TobbSorosCimke.class.getSimpleName(),tobbSorosCimkePanel);
		példa(CheckboxTeszt.class,      komponensek,példamenü,KeyEvent.VK_C);
		Panel checkboxPanel = new Panel(null);
		CheckboxTeszt.felépít(checkboxPanel,args);
		keret.add(CheckboxTeszt.class.getSimpleName(),checkboxPanel);
		példa(ListaTeszt.class,         komponensek,példamenü,KeyEvent.VK_L);
		Panel listaPanel = new Panel(null);
		ListaTeszt.felépít(listaPanel,args);
		keret.add(ListaTeszt.class.getSimpleName(),listaPanel);
		példa(ScrollbarTeszt.class,     komponensek,példamenü,KeyEvent.VK_S);
		Panel scrollbarPanel = new Panel(null);
		ScrollbarTeszt.felépít(scrollbarPanel,args);
		keret.add(ScrollbarTeszt.class.getSimpleName(),scrollbarPanel);

		MenuItem menüpont;
		
		// A second entry for ScrollPaneTeszt, with no shortcut or checkbox, placed under
		// Felületelemek.
		menüpont = new MenuItem(ScrollPaneTeszt.class.getSimpleName());
		felületelemek.add(menüpont);
		menüpont.addActionListener(this);
		
		menüsor.setHelpMenu(példamenü);
		
		// Starts on the event-handling example.
		megmutat(EsemenyTeszt.class.getSimpleName());
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// These menu items set no command, so the command is their label, which is also the card
		// name.
		megmutat(e.getActionCommand());
	}
	
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Unchecking the shown example's entry is undone, so that entry stays checked.
		if(e.getStateChange() == ItemEvent.SELECTED) {
			megmutat(((CheckboxMenuItem)e.getSource()).getActionCommand());
		} else {
			((CheckboxMenuItem)e.getSource()).setState(true);
		}
	}

	@Override
	public void eventDispatched(AWTEvent event) {
		// No popup is shown while RoboTeszt replays input.
		if(RoboTeszt.lejátsz) return;
		MouseEvent me = (MouseEvent)event;
		if(me.isPopupTrigger()) felbukkanómenü.show(me.getComponent(),me.getX(),me.getY());
	}
	
	private void megmutat(String név) {
		keret.setTitle("MenüTeszt - "+név);
		
		((CardLayout)keret.getLayout()).show(keret,név);
		// Both entries with the matching name are checked, and all other entries are cleared.
		for(CheckboxMenuItem jelölőmenüpont : példamenük) {
			jelölőmenüpont.setState(név.equals(jelölőmenüpont.getActionCommand()));
		}
	}

}
