/*
 * Drives the factorial window two ways: with real input, where the Robot clicks the field, types 5
 * and clicks the button, and through számol, which sets the text and delivers an action event
 * directly. The expected labels fix the format: "= " plus the result, or "Hiba: " plus the
 * exception text.
 */
package elte.java2_utikalauz5.gui;

import static elte.java2_utikalauz5.gui.FeluletSeged.*;
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FaktorialisGUITest {
	private Frame ablak = new AblakTeszt.Ablak("Faktoriális számítás");
	private TextField szám;
	private Button gomb;
	private Label eredmény;

	@Before
	public void felépít() {
		FaktorialisGUI.felépít(ablak, new String[0]);
		mutat(ablak);
		szám = keres(ablak, TextField.class).get(0);
		gomb = keres(ablak, Button.class).get(0);
		eredmény = keres(ablak, Label.class).get(0);
	}

	@After
	public void bezár() {
		ablak.dispose();
	}

	@Test
	public void begépeltSzámFaktoriálisa() {
		kattint(szám);
		gépel(KeyEvent.VK_5);
		kattint(gomb);
		assertTrue(amíg(() -> eredmény.getText().equals("= 120")));
	}

	/**
	 * nyom dispatches synchronously on the event thread, so the label can be read immediately
	 * without amíg.
	 */
	private String számol(String szöveg) {
		szám.setText(szöveg);
		nyom(gomb);
		return eredmény.getText();
	}

	@Test
	public void túlcsordulásÉsHibásBemenet() {
		// 20! still fits in a long; 21! exceeds Long.MAX_VALUE and must be reported as overflow,
		// and empty input as a number-format error.
		assertEquals("= 2432902008176640000", számol("20"));
		assertEquals("Hiba: java.lang.Exception: Túlcsordulás!", számol("21"));
		assertEquals("Hiba: java.lang.NumberFormatException: For input string: \"\"", számol(""));
	}
}
