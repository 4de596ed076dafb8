/*
 * Computes a rook's moves along the four straight directions and places each player's two rooks in
 * the corners of that player's back row.
 */
package be.ac.garvevex.tw.boardgame.chess;

import be.ac.garvevex.tw.boardgame.AbstractBord;
import be.ac.garvevex.tw.boardgame.AbstractBordSpeler;
import be.ac.garvevex.tw.boardgame.Pakket;
import be.ac.garvevex.tw.boardgame.figuren.Plaats2DInt;

import java.util.Vector;

public class Toren extends SchaakStuk {

	/**
	 * @param p
	 * Het pakket staat voor tegel op schaakbord voor spel 
	 */
	public Toren(Pakket p, int id) {
		super(p,id);
	}


	public Vector getMogelijkeZetten(AbstractBord bord) {
				
		Vector list = new Vector();
				
		// The rook's current square, as a point that each direction vector is added to.
		Plaats2DInt dezePlaats = ((Plaats2DInt) pakket.getLocatie().toPlaats());
		
	    // Plaats methode om resulterende locatie te zoeken
		// noord
		list = getVeelvoudZetten(list, bord,nRichting, dezePlaats);
		// zuid
		list = getVeelvoudZetten(list, bord,zRichting, dezePlaats);
		// west
		list = getVeelvoudZetten(list, bord,wRichting, dezePlaats);
		// oost
		list = getVeelvoudZetten(list, bord,oRichting,dezePlaats);
	
		
		// Off-board targets are dropped before the occupancy filter runs, the same order Pion
		// uses.
		list = checkIfBuitenBord(list, bord);
		
		list = checkIfStukTePakken(list, bord);
		

		return list;

	}

	/**
	 * Player 0 gets the corners of row 7, the row behind its pawns on row 6; player 1 gets the
	 * corners of row 0, behind its pawns on row 1. Any other ID places nothing.
	 */
	public static void setInitialPosition(AbstractBordSpeler speler, SchaakBord bord)
	{
		if (speler.getSpelerID() == 0)
		{
			// Locaties 7 0 en 7 7
			bord.getPakket(7,0).setStuk(new Toren(bord.getPakket(7,0),0));
			bord.getPakket(7,7).setStuk(new Toren(bord.getPakket(7,7), 0));
			return;
		}
		else if (speler.getSpelerID() == 1)
		{	
			// Locaties 0 0 en 0 7
			bord.getPakket(0,0).setStuk(new Toren(bord.getPakket(0,0), 1));
			bord.getPakket(0,7).setStuk(new Toren(bord.getPakket(0,7), 1));
			return;
		}
	}

	
}
