/*
 * Demonstrates AWT lists. Text typed below is inserted in sorted order into whichever of two
 * multi-select lists is enabled. A drop-down chooses which list is enabled, or copies, moves or
 * deletes the selected items into or from the other list. Every event received is appended to the
 * read-only log in the centre. Keys typed in a list scroll it to the first item that matches the
 * letters typed in quick succession.
 */
package elte.java2_utikalauz5.gui;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Container;
import java.awt.Frame;
import java.awt.List;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.Collator;

class ListaTeszt extends KeyAdapter implements ItemListener, ActionListener {
	private Choice legördíthetőlista = new Choice();
	private List ballista = new List(5,true), jobblista = new List(5,true);
	private TextField szövegmező = new TextField();
	private TextArea napló = new TextArea();
	
	private ListaTeszt(Container c) {
		c.setLayout(new BorderLayout());
		
		legördíthetőlista.add("<--Aktivál");
		legördíthetőlista.add("Aktivál-->");
		legördíthetőlista.add("Átmásol");
		legördíthetőlista.add("Átmozgat");
		legördíthetőlista.add("Töröl");
		c.add(legördíthetőlista,BorderLayout.NORTH);
		legördíthetőlista.addItemListener(this);
		
		c.add(ballista,BorderLayout.WEST);
		ballista.addItemListener(this);
		ballista.addActionListener(this);
		ballista.addKeyListener(this);
		
		jobblista.setEnabled(false);
		c.add(jobblista,BorderLayout.EAST);
		jobblista.addItemListener(this);
		jobblista.addActionListener(this);
		jobblista.addKeyListener(this);
		
		c.add(szövegmező,BorderLayout.SOUTH);
		szövegmező.addActionListener(this);
		
		napló.setEditable(false);
		c.add(napló);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		napló.append(e+"\n");
		if(e.getSource() instanceof List) {
			// A double-click on a list is treated as choosing "Átmozgat" and is replayed through
			// itemStateChanged.
			legördíthetőlista.select(3);
			itemStateChanged(new ItemEvent(legördíthetőlista,0,null,0));
		} else {
			String s = szövegmező.getText().trim();
			// Empty or blank input is ignored.
			if(s.length() == 0) return;
			felvesz(s, ballista.isEnabled()?ballista:jobblista);
			szövegmező.setText("");
		}
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		napló.append(e+"\n");
		List aktív = ballista.isEnabled()?ballista:jobblista;
		List inaktív = aktív==ballista?jobblista:ballista;
		if(e.getSource() instanceof List) {
			// For a list the item is the index of the selected entry, whose text is copied into
			// the text field.
			if(e.getStateChange() == ItemEvent.SELECTED) szövegmező.setText(aktív.getItem((Integer)e.getItem()));
			return;
		}
		// a 0-s esetből már átváltva, illetve a 2-es esetben csak másolás
		boolean jelző = false;
		switch(legördíthetőlista.getSelectedIndex()) {
			case 0:
				if(aktív == ballista) break;
				aktív = ballista;
				inaktív = jobblista;
				jelző = true;
			case 1:
				if(!jelző) {
					if(aktív == jobblista) break;
					aktív = jobblista;
					inaktív = ballista;
				}
				
				aktív.setEnabled(true);
				inaktív.setEnabled(false);
				
				aktív.setVisible(false);
				inaktív.setVisible(false);
				ballista.setVisible(true);
				jobblista.setVisible(true);
				
				// Switching lists restarts the type-ahead search.
				idő = 0;
				keresés = "";
				break;
			case 2:
				jelző = true;
			case 3:
				// Copy (2) and move (3) both copy the selected items; copy stops here, while move
				// falls through to delete them.
				for(int s : aktív.getSelectedIndexes()) {
					felvesz(aktív.getItem(s),inaktív);
				}
				if(jelző) break;
			case 4:
				int[] indexek = aktív.getSelectedIndexes();
				// Items are removed from the highest index down, so earlier removals do not shift
				// indices still waiting to be removed.
				int i = indexek.length;
				while(--i>=0) aktív.remove(indexek[i]);
		}

		if(legördíthetőlista.getSelectedIndex() > 1) {
			// After a copy, move or delete, the choice returns to the activation entry for the
			// active list, so those entries act as one-shot commands.
			legördíthetőlista.select(aktív == ballista ? 0 : 1);
		}
	}
	
	private Collator rendező = Collator.getInstance();
	private long idő;
	private String keresés = "";
	/**
	 * Expects lista to be sorted already. It scans from the end, inserts after the first item that
	 * sorts below s, and skips s if an equal item exists. For "banán" into [alma, körte], körte
	 * sorts higher and alma lower, so it goes in at index 1. Text is stored lowercased.
	 */
	private void felvesz(String s, List lista) {
		int index = lista.getItemCount();
		s = s.toLowerCase();
		while(--index>=0) {
			int összehasonlítás = rendező.compare(s, lista.getItem(index).toLowerCase());
			if(összehasonlítás == 0) return;
			else if(összehasonlítás > 0) break;
		}
		lista.add(s,index+1);
	}
	
	@Override
	public void keyTyped(KeyEvent e) {
		// A pause of more than 3000 ms starts a new search string.
		if(e.getWhen() > idő + 3000) keresés = "";
		idő = e.getWhen();
		
		keresés += e.getKeyChar();
		
		List lista = (List) e.getSource();
		int utolsó = lista.getItemCount()-1, i = 0;
		while(i < utolsó && rendező.compare(keresés,lista.getItem(i)) > 0) i++;
		lista.makeVisible(i);
	}
	
	public static void felépít(Container c, String[] args) {
		new ListaTeszt(c);
	}
	
	public static void main(String[] args) {
		Frame ablak = new AblakTeszt.Ablak("Listák tesztje");
		felépít(ablak,args);
		ablak.setVisible(true);
	}
}
