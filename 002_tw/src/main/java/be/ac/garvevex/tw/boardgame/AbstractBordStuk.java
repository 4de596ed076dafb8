package be.ac.garvevex.tw.boardgame;

import be.ac.garvevex.tw.boardgame.figuren.Plaats;
import be.ac.garvevex.tw.boardgame.figuren.Plaats2DInt;

import java.io.Serializable;
import java.util.Vector;

/**
 * Represents a stone in the AbstractBord engine.
 * A player can own multiple pieces on a board, they move around and make
 * up an opponents element of interaction and confrontation. 
 * Different kinds of stones have different movements, different meanings and different 
 * rules. In order to easly create instances of these different kind of stones, this class
 * is provided as an abstract class.
 * 
 * Each stone has a unique position (a tile). Each stone has a owner (a player).
 * A player can own multiple pieces.*
 *  
 * 
 */
public abstract class AbstractBordStuk implements Serializable{
	/**
	 * Each stone has an unique position
	 * @uml.property  name="pakket"
	 * @uml.associationEnd  
	 */
	protected Pakket pakket;
	
	/**
	 * Each stone has a single onwer.
	 * @uml.property  name="spelerID"
	 */
	protected int spelerID;
	
	/**
	 * In order to allowe rotation symmetric hierarchically conform pieces, this directions vector is provided
	 * @uml.property  name="richtingen"
	 */
	Vector richtingen;

	/**
	 * Definition of Cardinal directions 
	 */
	protected Plaats2DInt nRichting = new Plaats2DInt(0,-1) ,
		zRichting = new Plaats2DInt(0,+1) , 
		wRichting = new Plaats2DInt(-1,0) , 
		oRichting = new Plaats2DInt(1,0),
		nwRichting = new Plaats2DInt(-1,-1), 
		noRichting = new Plaats2DInt(1,-1), 
		zwRichting = new Plaats2DInt(-1,1), 
		zoRichting = new Plaats2DInt(1,1),
		nnwRichting = new Plaats2DInt(-1,-2),
		nnoRichting = new Plaats2DInt(1,-2), 
		zzwRichting = new Plaats2DInt(-1,2),
		zzoRichting = new Plaats2DInt(1,2),
		wnwRichting = new Plaats2DInt(-2,-1),
		wzwRichting = new Plaats2DInt(-2,1), 
		onoRichting = new Plaats2DInt(2,-1), 
		ozoRichting = new Plaats2DInt(2,1);
	
	
	
	/**
	 * Method for dealing with the player.
	 * @return SpelerID
	 * @uml.property  name="spelerID"
	 */
	public int getSpelerID() {
		return spelerID;
	}

	/**
	 * Sets the owner of the stone.
	 * @param spelerID
	 * @uml.property  name="spelerID"
	 */
	public void setSpelerID(int spelerID) {
		this.spelerID = spelerID;
	}

	/**
	 * Method for dealing with the pakket.
	 * @uml.property  name="pakket"
	 */
	public Pakket getPakket() {
		return pakket;
	}	
	
	/**
	 * The non-arguments constructor for making concrete objects.
	 *
	 */
	public AbstractBordStuk(){	}
	/**
	 * This method is provided in order to create a stone and at the same time place it on board.
	 * @param p Pakket
	 * @param id SpelerID.
	 */
	public AbstractBordStuk(Pakket p, int id)
	{
		pakket = p;
		spelerID = id;
	}
	/**
	 * This method should check the pakketten on the board and decide, based on the kind of stone, which moves 
	 * are allowed in this state of the game. It should return a Vector with possible moves.
	 * @param  bord The bord the stone is on. (You need to know this in order to check any other influencing stones and stochasticity).
	 * @return Vector containing the possible moves
	 */
	public abstract Vector getMogelijkeZetten(AbstractBord bord); 
	
	/**
	 * Method for setting the pakket.
	 * @param  pakket 
	 * @uml.property  name="pakket"
	 */
	public void setPakket(Pakket pakket) {
		this.pakket = pakket;
	}

	
	//*****************************************************//
	// HERE COME SOME HANDY METHODS WHEN DEALING WITH
	// LINES OF MOVES OF WHICH THE ENDPOINT CAN BE ANY TIME
	//								&
	// A METHOD TO CHECK IF THE POSITION OF THE POSSIBLE TARGET
	// LOCATIE IS VALID (obvious reason)
	//****************************************************//
	
	
	/**
	 * Here the getMogelijkeZetten() gets access to a helpfull method to calculate all the possible moves of a multijump way that must end by contact or 
	 * by the end of the board. 
	 * 
	 * This is a shortcut to quickly add the possible moves one after another to the list of zetten...
	 * 
	 * @param list the list to which the new possibilities must be added 
	 * @param bord the boardsystem
	 * @param richting       AbstractBordRichting to take steps, fe. zoRichting, no point in passing the point that generated it as well!
	 * @param dezePlaats The AbstractBordPlaats of the starting position of this process.
	 * @return An adjusted Vector (the one past in) which now contains all possible moves to gather till contact when making the steps in the direction richting
	 */
	protected Vector  getVeelvoudZetten(Vector list, AbstractBord bord , Plaats richting, Plaats dezePlaats){
		
		/**
		 *	we check the routine from te presumed position,
		 * 	check the next
		 * 	while if not out of bound
		 * 	and check the next
		 * 	... route to check the BOARD until out of bounds
		 *      or when it meets a stone (which is included)
		 * 	otherwise add all locations in the list untill end of board
		 */

		Plaats targetPlaats = dezePlaats.somPlaats(richting);
		// The non-short-circuit & evaluates all four bounds; this is harmless because each test is
		// side-effect-free.
		while (	(targetPlaats.getX() >= 0)  
				& (targetPlaats.getY() >= 0)
				& (targetPlaats.getX() < bord.getDim1())
				& (targetPlaats.getY() < bord.getDim2()))
		{
			// A stone on the target stops the line but is still added, so a capture square is
			// included; its owner is checked later by checkIfStukTePakken.
			if (bord.getPakket(targetPlaats.toLocatie()).getStuk() != null)
			{
				list.add(targetPlaats.toLocatie());
				return list;
				
			} else {
				list.add(targetPlaats.toLocatie());
				
			}
			// E.g. from (3,3) with zoRichting (1,1) on an 8x8 board, this visits (4,4), (5,5),
			// (6,6), (7,7) and stops at the edge or at the first stone.
			targetPlaats = targetPlaats.somPlaats(richting);
			
		}
		
		return list;
	}
	
	
		
	/**
	 * This method can be used to inspect if a Locatie is outside the board.
	 * 
	 * Code method --> remove falsePoints from list
	 * NOTE THIS METHOD WORKS ON THE VIRTUAL LOCATION
	 * 
	 * @param list the list that is checked and filtered of bad locations
	 * @param bord the board that is used
	 * @return A Vector of locations, with out of bound removed
	 */
	protected Vector checkIfBuitenBord(Vector list, AbstractBord bord){
		if(!list.isEmpty()){
			Locatie locatie;
			//Safe remove 
			for(int i = list.size()-1; i >= 0; i--) {
			     locatie = (Locatie)list.get(i);				
				if (locatie.isBuitenBord(bord)){
					list.remove(i);
				}
			}
			return list;
		}
		else
			return list;
	}
	
	
	/**
	 * This method filters all locations occupied by a stone of the same player.
	 * 
	 * Code method --> remove falsePoints from list
	 * NOTE THIS METHOD WORKS ON THE VIRTUAL LOCATION
	 * 
	 * @param list this vector needs to contain Locatie objects
	 * @param bord the board that is used
	 * @return A Vector of locations with friends removed.
	 */
	protected Vector checkIfStukTePakken(Vector list, AbstractBord bord)
	{
		if(!list.isEmpty()){
			Locatie locatie;
			AbstractBordStuk nieuwStuk;
			//Safe remove 
			for(int i = list.size()-1; i >= 0; i--) {
			     locatie = (Locatie)list.get(i);	
			     // Assumes every location is on the board; run checkIfBuitenBord first or
			     // getPakket can throw.
			     nieuwStuk = bord.getPakket(locatie).getStuk();
			     // Only stones of this stone's own spelerID are removed; empty cells and opponent
			     // stones stay.
			     if( nieuwStuk != null  &&  bord.getPakket(locatie).getStuk().getSpelerID() == spelerID ) {
				  list.remove(i);
			     }
			}
			return list;
		}
		else
			return list;
	}
	
}
