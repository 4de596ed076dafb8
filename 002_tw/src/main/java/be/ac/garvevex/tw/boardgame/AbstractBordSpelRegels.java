package be.ac.garvevex.tw.boardgame;

import be.ac.garvevex.tw.game.SpelRegels;
import be.ac.garvevex.tw.game.Zet;

import java.io.Serializable;

/**
 * AbstractBordSpelRegels is a class which should keep track of the game rules of the given game.
 * It thus should only do the management of the player turn sequence and check if the moves are allowed.
 * As it used to be the moves are only performed in the AbstractBordSpel class.
 * But when wanting to set the turns of the various players in a player list in this class, make sure
 * that you implement the following to methods:
 * 
 *  a) A method that calculates in a certain pattern the next player who can be placed
 * 	on 'beurtSpelerID' via the method int nextBeurtSpelerID().
 * 
 * 	b) A method that performs the startSpel() instantiate.
 * 
 * This 2 methods will allow to set the first player to move, but also makes the (speed)game
 * to move to the next player after a good move.
 * 
 * As such, methods should be implemented to check if a player can or cannot do the move.
 * 
 * Hence, the regels class fully manages the players move turns and can check if a move is valid, if a player is in check etc.
 * 
 * The abstract class is used to easy the exchange between different boards and main object, such as for instance for chess.
 * Because there will be different rules and conditions for chess or for example for tic-tac-toe, the interface is defined.
 * A concrete class inherits the abstract class and implements all necessary functionality
 * for a given kind of board. E.g. check if your own king is checked etc. 
 * 
 * Extending this class is pretty easy for the standard setting players one after another.
 * But when the gameboard of a game needs to have 'the turn' skipped, then there is finer tuning needed.
 * For instance in the game of chess you can't just go and move a pawn if the king is in check. This is an example 
 * of skipping a player turn...
 * 
 * Everybody should extend this class.
 */
public abstract class AbstractBordSpelRegels implements SpelRegels, Serializable{

	/**
	 * This integer represents the index for the player Vector.
	 * It basically tracks whose turn it is!.
	 * @uml.property  name="beurtSpelerID"
	 */
	protected int beurtSpelerID;

	/**
	 * This pointer points to the game that is in use.
	 * This is useful because the implementation of the game rules needs the state of the board.
	 * @uml.property  name="spel"
	 * @uml.associationEnd  
	 */
	protected AbstractBordSpel spel;
	
	/**
	 * No-args constructor. 
	 * If no-args is chosen all set-methods should be used inside the constructor afterwards to
	 * appropriate the state of the BordSpelRegels.
	 */
	public AbstractBordSpelRegels(){}

	/**
	 * Creates a instance of 'BordSpelRegels'.
	 * 
	 * This following constructor will make a new instance of 'BordSpelRegels'. 
	 * The information that is used is:
	 * -> The player vector (spelers in spel).
	 * -> The bord that is used in the game or was chosen for the game.
	 * 
	 * @param abs The game whose players and board these rules manage.
	 * 
	 */
	public AbstractBordSpelRegels(AbstractBordSpel abs){
		// The rules use the game's player Vector as the index space for beurtSpelerID.
		spel = abs;
	}
	
	/**
	 * This method determines if the given move is allowed by the game rules. 
	 * @param zet The move for which will be checked if it is allowed.
	 * @return true if the move is allowed, other wise false. 
	 */
	public abstract boolean isZetLegaal(Zet zet); 

	/**
	 * Method used to register that it is the next players turn.
	 * In detail there is communicated to the previous and the new player how it is their turn
	 * and if it is their turn they are to listen to remote events.
	 * Only done when the game has exactly 2 players.
	 */
	public void volgendeBeurt() {
		// Turns only change with exactly two players; with any other count, the turn stays where
		// it is.
		if(spel.getAantalSpelers()==2) {
			//if the player who made the move is local, stop listening
			if( ((AbstractBordSpeler)spel.getSpelers().elementAt(beurtSpelerID)).getLokaal() ) {
				((AbstractBordSpeler)spel.getSpelers().elementAt(beurtSpelerID)).stopMetLuisteren();
			}
			((AbstractBordSpeler)spel.getSpelers().elementAt(beurtSpelerID)).setBeurt(false);
			// The old player is told to stop listening and loses the turn before the next ID is
			// computed, so at most one local player listens at a time.
			beurtSpelerID = this.nextBeurtSpelerID();
			// nextBeurtSpelerID must return a valid index into the player Vector.
			System.out.println("Player aan beurt = " + beurtSpelerID);
			((AbstractBordSpeler)spel.getSpelers().elementAt(beurtSpelerID)).setBeurt(true);
			//if the next player turn is the local player
			if(((AbstractBordSpeler)spel.getSpelers().elementAt(beurtSpelerID)).getLokaal())
				((AbstractBordSpeler)spel.getSpelers().elementAt(beurtSpelerID)).jouwBeurtEnLuister();
		}
	}

	/**
	 * Method to be implemented by subclass.
	 * This method will return the nextBeurtSpelerID in some kind of known and usual sequence...
	 * For example a game where the turn changes player per player (and with just 1 
	 * turn per player round == 1 move);
	 * 
	 * @return the next player ID who can throw a move.
	 */
	public abstract int nextBeurtSpelerID();
	
	
	
	/**
	 * Method to get the ID of the player whose turn it is.
	 * @uml.property  name="beurtSpelerID"
	 */
	public int getSpelerIDAanDeBeurt(){
		// Returns the ID stored on the player, which differs from beurtSpelerID once index and ID
		// diverge.
		return ((AbstractBordSpeler)spel.getSpelers().elementAt(beurtSpelerID)).getSpelerID();
	}




	/**
	 * Method to get which player is on move.
	 * 
	 * This method just reads the Variable 'BeurtSpelerID'.
	 * 
	 * @return The Player that is on move.
	 */
	public AbstractBordSpeler getSpelerAanDeBeurt(){
		// Throws ArrayIndexOutOfBoundsException if beurtSpelerID is not a valid index.
		return ((AbstractBordSpeler)spel.getSpelers().elementAt(beurtSpelerID));
	}
	
	
	/**
	 * Starts a standard game: the player at index 0 gets the first turn.
	 * All players stop listening first; the starting player gets the turn and,
	 * if local, starts listening.
	 * 
	 * @pre the player Vector is not empty
	 */
	public void startStandardGame() {
		// The first turn always goes to index 0, whatever that player's ID is.
		beurtSpelerID = 0;
		// Every player stops listening before anyone starts, so no player is left registered
		// twice.
		for(int i=0;i<spel.getSpelers().size();i++){
				((AbstractBordSpeler)spel.getSpelers().elementAt(i)).stopMetLuisteren();
		}
		((AbstractBordSpeler)spel.getSpelers().elementAt(beurtSpelerID)).setBeurt(true);
		// Only a local player listens; a remote player's moves arrive some other way.
		if(((AbstractBordSpeler)spel.getSpelers().elementAt(beurtSpelerID)).getLokaal())
			((AbstractBordSpeler)spel.getSpelers().elementAt(beurtSpelerID)).jouwBeurtEnLuister();
		// beurtSpelerID here is the Vector index, not necessarily the player ID.
		System.out.println("Player aan beurt = " + beurtSpelerID);
	}

	/**
	 * Method to start the game, to be implemented by subclass.
	 */
	public abstract void startSpel();

}
