package elte.java2_utikalauz5.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.TextArea;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;
import java.util.List;

/**
 * Fogd és vidd (drag and drop) teszt: a szövegmezőre ejtett szöveg vagy fájllista a szövegmező
 * végére kerül.
 */
class DnDTeszt extends DropTargetAdapter {

	/** A beviteli módszer AWT-s ügyfele és az ejtés célja. */
	private TextArea szöveg;

	/**
	 * Felépíti a tesztfelületet a megadott tárolóban.
	 * @param tárló a tároló; null esetén nem épít semmit
	 */
	DnDTeszt(Container tárló) {
		if (tárló == null)
			return;
		tárló.setLayout(new BorderLayout());
		tárló.add(szöveg = new TextArea());
		new DropTarget(szöveg, DnDConstants.ACTION_COPY, this);
	}

	/**
	 * Átveszi az ejtett szöveget, illetve a fájlok útvonalát soronként; mást visszautasít.
	 */
	public void drop(DropTargetDropEvent e) {
		try {
			if (e.isDataFlavorSupported(DataFlavor.stringFlavor)) {
				e.acceptDrop(DnDConstants.ACTION_COPY);
				szöveg.append((String) e.getTransferable().getTransferData(DataFlavor.stringFlavor));
			} else if (e.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
				e.acceptDrop(DnDConstants.ACTION_COPY);
				for (Object fájl : (List<?>) e.getTransferable().getTransferData(DataFlavor.javaFileListFlavor))
					szöveg.append(fájl + "\n");
			} else {
				e.rejectDrop();
				return;
			}
			e.dropComplete(true);
		} catch (Exception x) {
			e.dropComplete(false);
		}
	}
}
