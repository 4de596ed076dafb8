/*
 * A player driven by mouse clicks. On its turn it listens on the board panel, and each click
 * becomes a move in the clicked column, played only if the rules allow it.
 */
package be.ac.garvevex.tw.connect4;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class HumanConnect4Speler extends Connect4Speler implements MouseListener {	
	
	boolean commentsaanofni = false;
	
	/**
	 * These hide the base class fields, and getSpelerID still returns the ID passed to the
	 * constructor.
	 */
	private int mID; 
	private boolean mBeurt;
    
	private Connect4Bord bord;
	
	public HumanConnect4Speler(int ID) {
		super(ID);
	}
	
	public void jouwBeurtEnLuister() {
		// setBord must come first, because this reads bord.
		bord.addMouseListener(this);
	}

	public void stopMetLuisteren() {
		bord.removeMouseListener(this);
		// doeZet calls this for both players at game end, so each human player prints the result
		// once.
		if(bord.game.endOfGame()) {
			gameOver(bord.game.gewonnenspeler);
		}
	}
	
	public Connect4Bord getBord() {
		return bord;
	}

	public void setBord(Connect4Bord b) {
		bord = b;
	}

	public void mouseClicked(MouseEvent e) {
		if(commentsaanofni) { System.out.println("Speler "+mID+" heeft geklikt op positie: "+e.getX()+" "+e.getY()); }
		Connect4Zet zet = new Connect4Zet(bord.berekenKolom(e.getX()),this);
		if(commentsaanofni) { System.out.println("Zet kolom: "+zet.mColumn); }
	  // Illegal clicks are dropped and the turn stays with this player, but the panel is repainted
	  // either way.
	  if(bord.game.regels.isZetLegaal(zet)) {
	    bord.game.doeZet(zet);
	  }
	  bord.repaint();
	}

	public void mousePressed(MouseEvent e) {		
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {		
	}

	public void mouseExited(MouseEvent e) {		
	}
}
