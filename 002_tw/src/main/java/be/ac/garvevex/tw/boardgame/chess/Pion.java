package be.ac.garvevex.tw.boardgame.chess;

import be.ac.garvevex.tw.boardgame.AbstractBord;
import be.ac.garvevex.tw.boardgame.AbstractBordSpeler;
import be.ac.garvevex.tw.boardgame.AbstractBordStuk;
import be.ac.garvevex.tw.boardgame.Locatie;
import be.ac.garvevex.tw.boardgame.Pakket;
import be.ac.garvevex.tw.boardgame.figuren.Plaats2DInt;

import java.util.Vector;

public class Pion extends SchaakStuk {
	
	public Pion(Pakket p, int id) {
		super(p,id);
	}

	

	/**
	 * Moves for player 0 step in the w direction, for player 1 in the o direction; any other
	 * player ID yields an empty list. Forward targets and diagonal capture targets are kept apart
	 * because each is filtered by a different rule.
	 */
	public Vector getMogelijkeZetten(AbstractBord bord) {
		/* We defineren nog niet wat er kan gebeuren als we op de overliggende rij aankomen.
		 * Slaan gaat met 1 naar links of rechts.
		 */
		Vector list = new Vector();
				
		// Tijdelijke vector voor alleen met stukken pakken
		Vector pakList = new Vector();
		
		Plaats2DInt dezePlaats = ((Plaats2DInt) pakket.getLocatie().toPlaats());
		
		if (getSpelerID() == 0)
		{
			// twee stappen
			if (getPakket().getLocatie().getVirtueelX() == 6
					&& bord.getPakket(((Plaats2DInt) wRichting.somPlaats(dezePlaats)).toLocatie()).getStuk() == null) {
				// The double step is offered only from virtual X 6, the row where player 0's pawns
				// are placed, over an empty square, and lands two w steps away.
				list.add( ((Plaats2DInt) wRichting.somPlaats(dezePlaats.somPlaats(wRichting)) ).toLocatie());
			}
			// één stap
			list.add( (((Plaats2DInt) wRichting.somPlaats(dezePlaats)).toLocatie()) );
			// links slaan
			pakList.add( (((Plaats2DInt) nwRichting.somPlaats(dezePlaats)).toLocatie() ));
			// rechts slaan
			pakList.add( (((Plaats2DInt) zwRichting.somPlaats(dezePlaats)).toLocatie() ));
			
		}
		else if (getSpelerID() == 1)
		{
			// twee stappen
			if (getPakket().getLocatie().getVirtueelX() == 1
					&& bord.getPakket(((Plaats2DInt) oRichting.somPlaats(dezePlaats)).toLocatie()).getStuk() == null) {
				// Player 1 starts on row 1, so the double step is offered only from there, over an
				// empty square, two o steps forward.
				list.add( ((Plaats2DInt) oRichting.somPlaats(dezePlaats.somPlaats(oRichting)) ).toLocatie());
			} 
			// één stap
			list.add( (((Plaats2DInt) oRichting.somPlaats(dezePlaats)).toLocatie()) );
			// links slaan
			pakList.add( (((Plaats2DInt) noRichting.somPlaats(dezePlaats)).toLocatie() ));
			// rechts slaan
			pakList.add( (((Plaats2DInt) zoRichting.somPlaats(dezePlaats)).toLocatie() ));
		}

		
		
		// Targets off the board are dropped first, so the later lookups only see real squares.
		list = checkIfBuitenBord(list, bord);
		
		pakList = checkIfBuitenBord(pakList, bord);
		
		// A forward move is kept only when the target is empty, so a pawn never captures straight
		// ahead.
		list = checkIfStukTePakken(list, bord);
		
		pakList= checkIfStukTeSlaan(pakList, bord);

		// Forward targets come first and diagonal captures after them; callers only search the
		// list for a match.
		list.addAll(pakList);
		return list;

	}


	/**
	 * Keeps a diagonal target only when it holds a piece of another player. The list is walked
	 * from the end so removals do not shift indices still to be visited.
	 */
	private Vector checkIfStukTeSlaan(Vector pakList, AbstractBord bord) {
		if (! (pakList.isEmpty())) {
			AbstractBordStuk nieuwStuk;
			for (int i = (pakList.size() - 1); i >=0; i--) {
				Locatie locatie = (Locatie) pakList.get(i);
				nieuwStuk = bord.getPakket(locatie).getStuk(); 
				// Schuin alleen als er iets te slaan valt
				if (nieuwStuk == null)
					pakList.remove(i);
				// Zichzelf niet slaan
				else if ( nieuwStuk.getPakket().getStuk().getSpelerID()  == this.getSpelerID())
					pakList.remove(i);
			}
			return pakList;
		}
		else
		{
			return pakList;
		}
	}



	public static void setInitialPosition(AbstractBordSpeler speler, SchaakBord bord)
	{
		// Player 0 fills row 6 and player 1 fills row 1, one pawn for each of the bord.getDim1()
		// columns. Other IDs place nothing.
		if (speler.getSpelerID() == 0)
		{
			for (int i = 0 ; i < bord.getDim1() ; i++) 
			 bord.getPakket(6,i).setStuk(new Pion(bord.getPakket(6,i),0));
			return;
		}
		else if (speler.getSpelerID() == 1)
		{
			for (int i = 0 ; i < bord.getDim1() ; i++) 
			 bord.getPakket(1, i).setStuk(new Pion(bord.getPakket(1,i),1));
			return;
		}
	}

	/**
	 * Removes every target that already holds a piece, whoever owns it. Iterating backwards keeps
	 * the remaining indices valid while removing.
	 */
	protected Vector checkIfStukTePakken(Vector list, AbstractBord bord) {
		if (! (list.isEmpty())) {
			AbstractBordStuk nieuwStuk;
			for (int i = (list.size() - 1); i >=0; i--) {
				Locatie locatie = (Locatie) list.get(i);
				nieuwStuk = bord.getPakket(locatie).getStuk(); 
				if (nieuwStuk != null)
					list.remove(i);
			}
			return list;
		}
		else
		{
			return list;
		}
	}



}
