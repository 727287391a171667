/*
 * Helyettesítő: a Windows JDK-k AWT toolkitje (sun.awt.windows.WToolkit) helyett áll, amelyet sem a
 * linuxos JDK, sem a Maven Central nem ad. Csak azért van, hogy a gui.ToolkitTeszt.WToolkit
 * leforduljon: minden metódusa UnsupportedOperationException-t dob.
 */
package sun.awt.windows;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Image;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.font.TextAttribute;
import java.awt.im.InputMethodHighlight;
import java.awt.image.ColorModel;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;
import java.net.URL;
import java.util.Map;
import java.util.Properties;

public class WToolkit extends Toolkit {

	/**
	 * The empty constructor sets nothing up, whereas the Windows JDK's WToolkit initialises the
	 * native Windows toolkit when it is created.
	 */
	public WToolkit() {
	}

	public Dimension getScreenSize() { throw new UnsupportedOperationException(); }
	public int getScreenResolution() { throw new UnsupportedOperationException(); }
	public ColorModel getColorModel() { throw new UnsupportedOperationException(); }
	public String[] getFontList() { throw new UnsupportedOperationException(); }
	public FontMetrics getFontMetrics(Font font) { throw new UnsupportedOperationException(); }
	public void sync() { throw new UnsupportedOperationException(); }
	public Image getImage(String fájlnév) { throw new UnsupportedOperationException(); }
	public Image getImage(URL url) { throw new UnsupportedOperationException(); }
	public Image createImage(String fájlnév) { throw new UnsupportedOperationException(); }
	public Image createImage(URL url) { throw new UnsupportedOperationException(); }
	public boolean prepareImage(Image kép, int w, int h, ImageObserver figyelő) { throw new UnsupportedOperationException(); }
	public int checkImage(Image kép, int w, int h, ImageObserver figyelő) { throw new UnsupportedOperationException(); }
	public Image createImage(ImageProducer előállító) { throw new UnsupportedOperationException(); }
	public Image createImage(byte[] adat, int kezdet, int hossz) { throw new UnsupportedOperationException(); }
	public PrintJob getPrintJob(Frame keret, String név, Properties jellemzők) { throw new UnsupportedOperationException(); }
	public void beep() { throw new UnsupportedOperationException(); }
	public Clipboard getSystemClipboard() { throw new UnsupportedOperationException(); }
	protected EventQueue getSystemEventQueueImpl() { throw new UnsupportedOperationException(); }
	public boolean isModalityTypeSupported(Dialog.ModalityType típus) { throw new UnsupportedOperationException(); }
	public boolean isModalExclusionTypeSupported(Dialog.ModalExclusionType típus) { throw new UnsupportedOperationException(); }
	public Map<TextAttribute, ?> mapInputMethodHighlight(InputMethodHighlight kiemelés) { throw new UnsupportedOperationException(); }
}
