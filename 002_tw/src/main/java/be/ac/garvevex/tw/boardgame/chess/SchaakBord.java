/*
 * Builds the 8 by 8 chess grid of squares and puts a player's pieces on it or takes them off.
 * Setting up hands the work to each piece class's static placement method, while removal scans
 * every square for that player's ID.
 */
package be.ac.garvevex.tw.boardgame.chess;

import be.ac.garvevex.tw.boardgame.AbstractBord;
import be.ac.garvevex.tw.boardgame.AbstractBordSpeler;
import be.ac.garvevex.tw.boardgame.Locatie;
import be.ac.garvevex.tw.boardgame.Pakket;

public class SchaakBord extends AbstractBord {

	public SchaakBord() {
		super(8,8);
	for (int i = 0 ; i <= 7; i++)
	  for (int j = 0 ; j <= 7 ; j++)
		{ Pakket pakket = new Pakket();
		// Each square's location holds a link back to the square itself and to its grid indexes i
		// and j.
		pakket.setLocatie( new Locatie(pakket, i, j));
		this.setPakket(pakket, i, j);}
	}
	/**
	 * @see be.ac.garvevex.tw.boardgame.AbstractBord#removeStukkenVanSpelerOpBord(AbstractBordSpeler)
	 */
	public void removeStukkenVanSpelerOpBord(AbstractBordSpeler speler) {
	// Only squares holding a piece with this player's ID are emptied; empty squares and the other
	// player's pieces stay.
	for (int i = 0 ; i <= 7; i++)
	  for (int j = 0 ; j <= 7 ; j++)
		if (getPakket(i, j).getStuk() != null && getPakket(i, j).getStuk().getSpelerID() == speler.getSpelerID())
			getPakket(i, j).setStuk(null);
	}

	/**
	 * @see be.ac.garvevex.tw.boardgame.AbstractBord#zetStukkenVanSpelerOpBord(AbstractBordSpeler)
	 */
	public void zetStukkenVanSpelerOpBord(AbstractBordSpeler speler) {
		// No square is cleared here; SchaakRegels.startSpel removes the player's pieces before
		// calling this.
		Koning.setInitialPosition(speler , this);
		Toren.setInitialPosition(speler, this);
		Loper.setInitialPosition(speler, this);
		Koningin.setInitialPosition(speler, this);
		Paard.setInitialPosition(speler, this);
		Pion.setInitialPosition(speler, this);
	}
}
