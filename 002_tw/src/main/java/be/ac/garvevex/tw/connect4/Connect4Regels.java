/*
 * Keeps the list of players and whose turn it is, and checks moves against the board of the
 * Connect4Spel given through setSpel. It passes the turn by stopping one player's listening and
 * starting the next one's.
 */
package be.ac.garvevex.tw.connect4;

import be.ac.garvevex.tw.game.Spel;
import be.ac.garvevex.tw.game.SpelRegels;
import be.ac.garvevex.tw.game.Speler;
import be.ac.garvevex.tw.game.Zet;

import java.util.Vector;

public class Connect4Regels implements SpelRegels {

	protected static int maxAantalSpelers = 2;
	boolean commentsaanofni = false;
	
	private Vector spelers;
	public int startSpelerID=0;
	public int beurtSpelerID=0;
	Connect4Spel mSpel;
  
	public Connect4Regels() {
		spelers = new Vector();
	}

	/**
	 * setSpel must have been called, since both checks read mSpel. Rejects a column past the board
	 * or one whose height already equals the row count.
	 */
	public boolean isZetLegaal(Zet z) {
		if(((Connect4Zet)z).mColumn>=mSpel.mColumns) {
			System.out.println("***Buiten bord geklikt***");
			return false;
		}
		if(mSpel.getHeight(((Connect4Zet)z).mColumn)==mSpel.mRows) {
			System.out.println("***Kolom is vol***");
			return false;
		}
		return true;
	}

	public void volgendeBeurt() {
		((Connect4Speler)spelers.elementAt(beurtSpelerID)).stopMetLuisteren();
    // Wraps around the two players, so ID 1 goes back to 0.
    beurtSpelerID=(beurtSpelerID+1)%maxAantalSpelers;
 		if(commentsaanofni) {System.out.println("Speler aan beurt = " + beurtSpelerID);}
    ((Connect4Speler)spelers.elementAt(beurtSpelerID)).jouwBeurtEnLuister();
  }

	public Speler wieIsAanDeBeurt() {
  	return (Connect4Speler)spelers.elementAt(beurtSpelerID);
  }

	public void addSpeler(Speler speler) {
    spelers.add(speler);
  }
  
	public void setSpel(Spel spel) {
  	mSpel = (Connect4Spel)spel;
  }
  
  public void start() {
	  // Does nothing until exactly two players are registered, so start must come after both
	  // addSpeler calls.
	  if(spelers.size() == maxAantalSpelers) {
  		((Connect4Speler)spelers.elementAt(startSpelerID)).jouwBeurtEnLuister();
  		if(commentsaanofni) {System.out.println("Regels start");}
  	}
  }
  
}
