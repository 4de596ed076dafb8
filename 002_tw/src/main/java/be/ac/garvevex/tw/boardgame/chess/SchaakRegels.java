package be.ac.garvevex.tw.boardgame.chess;

import be.ac.garvevex.tw.boardgame.AbstractBord;
import be.ac.garvevex.tw.boardgame.AbstractBordSpelRegels;
import be.ac.garvevex.tw.boardgame.AbstractBordSpeler;
import be.ac.garvevex.tw.boardgame.AbstractBordStuk;
import be.ac.garvevex.tw.boardgame.AbstractBordZet;
import be.ac.garvevex.tw.boardgame.Locatie;
import be.ac.garvevex.tw.game.Speler;
import be.ac.garvevex.tw.game.Zet;

import java.util.Vector;

public class SchaakRegels extends AbstractBordSpelRegels {
	protected final int maxAantalSpelers = 2;
	
	public SchaakRegels(SchaakSpel s) {
		super(s);
	}

	/**
	 * @see be.ac.garvevex.tw.boardgame.AbstractBordSpelRegels#isZetLegaal(Zet)
	 */
	public boolean isZetLegaal(Zet z) {
		// The move must come from the player whose turn it is; any other player's move is rejected
		// at once.
		AbstractBordZet zet = (AbstractBordZet) z;
		/*
		 * Controleren of de zet uitgevoerd wordt door de speler die aan de beurt is.
		 * We gebruiken hiervoor de spelers in het spel.
		 */
		if (((AbstractBordSpeler) zet.getSpeler()).getSpelerID() != ((AbstractBordSpeler) spel.wieIsAanDeBeurt()).getSpelerID())
			return false;
		
		
		AbstractBord bord = this.spel.getBord();
		
		AbstractBordStuk stuk = bord.getPakket(zet.getPakketVan().getLocatie() ).getStuk();
		if (stuk != null){
		// The move is legal only if the target's virtual X and Y match one of the piece's
		// possible moves. Moving from an empty square is never legal.
		boolean legaal = false;
		Vector list = stuk.getMogelijkeZetten(bord);
		for (int i = 0 ; i < list.size() ; i++) {
			if ((((Locatie) (list.get(i))).getVirtueelX() == (zet.getPakketNaar().getLocatie().getVirtueelX()) )&&
			   (((Locatie) (list.get(i))).getVirtueelY() == (zet.getPakketNaar().getLocatie().getVirtueelY()) ))
				legaal = true; }
			// controle voor einde spel: wordt de koning geslagen?
		  if (legaal && zet.getPakketNaar().getStuk() != null) {
			// A legal capture of a king ends the game right here: both players are told who won
			// and the game is ended.
			if (zet.getPakketNaar().getStuk().getClass() == Koning.class)
			{ // speler van het verplaatste stuk wint
			 int spelerID = zet.getPakketVan().getStuk().getSpelerID();
			 Speler winnaar =  (Speler) spel.getSpelers().get(spelerID);
			 ((Speler) spel.getSpelers().get(spelerID)).gameOver(winnaar);
			 // speler van de geslagen koning verliest
			 spelerID = zet.getPakketNaar().getStuk().getSpelerID();
			 Speler verliezer=  (Speler) spel.getSpelers().get(spelerID);
			 verliezer.gameOver(winnaar);
			 spel.endGameMetFire();
			 return true; }    }
			return legaal;
		}
	
		else return false;
	}

	/**
	 * @see be.ac.garvevex.tw.boardgame.AbstractBordSpelRegels#nextBeurtSpelerID()
	 */
	public int nextBeurtSpelerID() {
		// Turns alternate between IDs 0 and 1, for example (1 + 1) % 2 = 0.
		return ( (beurtSpelerID + 1) % maxAantalSpelers);
	}

	/**
	 * @see be.ac.garvevex.tw.boardgame.AbstractBordSpelRegels#startSpel()
	 */
	public void startSpel() {
		// Every (re)start sets each player's pieces on their initial squares.
		for (int i = 0 ; i < spel.getSpelers().size() ; i++) {
			AbstractBordSpeler speler = (AbstractBordSpeler) spel.getSpelers().get(i);
			spel.getBord().removeStukkenVanSpelerOpBord(speler);
			spel.getBord().zetStukkenVanSpelerOpBord(speler);
		}
		this.startStandardGame();
	}

}
