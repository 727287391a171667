/*
 * Runs ToolkitTeszt's main with System.out captured and restores the real stream in finally, even
 * if main throws. The output must report that the program's own toolkit could not be installed,
 * and that the get it prints returned null.
 */
package elte.java2_utikalauz5.gui;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ToolkitTesztTest {

	@Test
	public void linuxonASajátToolkitNemTelepíthető() {
		PrintStream eredeti = System.out;
		ByteArrayOutputStream kimenet = new ByteArrayOutputStream();
		System.setOut(new PrintStream(kimenet, true));
		try {
			ToolkitTeszt.main(new String[0]);
		} finally {
			System.setOut(eredeti);
		}
		String szöveg = kimenet.toString();
		assertTrue(szöveg, szöveg.contains("Saját Toolkit telepítése nem sikerült"));
		assertTrue(szöveg, szöveg.contains("ToolkitTeszt get: null"));
	}
}
