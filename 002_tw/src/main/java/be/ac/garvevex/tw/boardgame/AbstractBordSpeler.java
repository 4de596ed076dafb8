package be.ac.garvevex.tw.boardgame;

import be.ac.garvevex.tw.game.Speler;

import java.io.Serializable;

/**
 * AbstractBordSpeler is an abstraction container to represent a player for a certain game.
 * * 
 * The abstract class is used to easy the exchange between different different boards and main object, such as for instance for chess.
 * Because there will be different necessities for chess and different necessities for tic-tac-toe for example, the interface is defined.
 * A concrete class inherits the abstract class and implements all necessary functionality
 * for a concrete *Speler* (player).
 * The choice has been made to implement a simple description of Player, but every concrete speakler can extend this abstract class and implement
 * a nice description of his Player.
 * 
 * For the moment this is just enough abstraction to make some form of assumption on how a player basically behaves. Just some form of abstraction to make
 * the implementation of *Spel* just that little bit simpler.
 * 
 *  Everybody should extend this class.
 * 
 *
 */


public abstract class AbstractBordSpeler implements Speler,Serializable{
	/**
	 * To instantiate a 'standard' player we pass the spel (game-engine-system) to the player, then it knows on how to avoid multiple conctructors
	 * for the different kind of games.
	 * @uml.property  name="spel"
	 * @uml.associationEnd  
	 */
	protected AbstractBordSpel spel;	
	
	/**
	 * ID indicates the number a player has.
	 * This number is required to check whose turn it is.
	 * @uml.property  name="spelerID"
	 */
	protected int SpelerID;
	
	/**
	 * Boolean tat is used in the check if it is this players turn
	 * @uml.property  name="beurt"
	 */
	protected boolean beurt;
	
	/**
	 * Pointer to the bord used
	 * @uml.property  name="bord"
	 * @uml.associationEnd  
	 */
	protected AbstractBord bord; 
	
	/**
	 * Pointer to the used regels
	 * @uml.property  name="regels"
	 * @uml.associationEnd  
	 */
	protected AbstractBordSpelRegels regels;
	
	/**
	 * Name ('tag') of the player, set by the system usually when it enters the game
	 * @uml.property  name="naam"
	 */
	protected String naam;
	
	/**
	 * Boolean taht indicates if this player is local or not
	 */
	protected boolean lokaal;
	
	/**
	 * No-args constructor. 
	 * If no-args is chosen all set-methods should be used inside the constructor afterwards to
	 * appropriate the state of the MenSpeler.
	 */
	public AbstractBordSpeler(){}
		
	/**
	 * Constructor for this class. 
	 * 
	 * Only the information required is the information of the spel that the player will be playing.
	 * @param abs The game the player will be playing
	 */
	public AbstractBordSpeler(AbstractBordSpel abs){ 
		// A new player never has the turn until the rules give it.
		beurt = false;
		this.spel = abs;
	}
	
	/**
	 * Method to be used it the bSpeler wins the game 
	 * finishes the game
	 */ 
	public void gameOver(Speler bSpeler){ 
		// Compared by reference: only this exact object counts as the winner.
		if(this == (AbstractBordSpeler)bSpeler)
			System.out.println("You have won. Congratulations.");
		else
			System.out.println("You have lost. Player "+((AbstractBordSpeler)bSpeler).getSpelerID()+" has won.");
	}
	
		
	/**
	 * Abstract method to activate the intelligence of the player/computer and let him/her listen to a remote method call. 
	 * 
	 * The simplest implementation of this is the so called MuisInput ClickEventListening... 
	 * 
	 * As such the method prepares the speler to make a move by waiting till a certain action is undertaken
	 */
	public abstract void jouwBeurtEnLuister();
	
	
	
	/**
	 * Abstract method to deactivate the intelligence of the player/computer and make him/her still to remote method calls. 
	 * 
	 * @see AbstractBordSpeler#jouwBeurtEnLuister() 
	 */
	public abstract void stopMetLuisteren();
	
	
	/**
	 * Sets the ID of a player.
	 * @param ID
	 * @uml.property  name="spelerID"
	 */
	public void setSpelerID(int ID)
	{
		// Set by AbstractBordSpel.addSpeler; it also serves as the turn index when index and ID
		// still agree.
		SpelerID = ID;	
	}
	
	/**
	 * Gets the ID of a player.
	 * @return ID
	 * @uml.property  name="spelerID"
	 */
	public int getSpelerID()
	{
		return this.SpelerID;
	}
	
	/**
	 * Method to get the value of this players boolean 'beurt'.
	 * @return  this.beurt  false == not his turn
	 * @uml.property  name="beurt"
	 */
	public boolean getBeurt()
	{
		return beurt;
	}
	
	/**
	 * Method to set whether it is this player's turn.
	 * @param beurt true if it is this player's turn.
	 * @uml.property  name="beurt"
	 */
	public void setBeurt(boolean beurt)
	{
		this.beurt = beurt;
	}
	
	/**
	 * Method to set the bord of this game.
	 * @param b
	 * @uml.property  name="bord"
	 */
	public void setBord(AbstractBord b) {
		bord = b;
	}

	/**
	 * Method to get the bord of this game.
	 * @return bord
	 * @uml.property  name="bord"
	 */
	public AbstractBord getBord() {
		return bord;
	}

	/**
	 * Method to set the regels of this game.
	 * @param r regels
	 * @uml.property  name="regels"
	 */
	public void setRegels(AbstractBordSpelRegels r) {
		regels = r;
	}

	/**
	 *  Sets the naam ('tag') of the player/computer
	 * @uml.property  name="naam"
	 */
	public void setNaam(String n){
		naam = n;
	}
	
	/**
	 * Gets the name ('tag') of the computer
	 * @uml.property  name="naam"
	 */
	public String getNaam(){
		return naam;
	}

	/**
	 * This method returns the pointer to the calling instance of this game of the class AbstractBordSpel.
	 * @return spel  The pointer to the game 
	 * @uml.property  name="spel"
	 */
	public AbstractBordSpel getSpel(){
		return spel;
	}
	
	/**
	 * Method that sets this player to a pure local player or to a pure non-local player (false)
	 * @param b The boolean (has to be indeed a boolean value)
	 * @uml.property  name="lokaal"
	 */
	public void setLokaal(boolean b)
	{
		// Only local players get jouwBeurtEnLuister calls from the rules.
		lokaal = b;
	}
	
	/**
	 *  Method to tell what type of player this is. 
	 * @return 'lokaal'==true, 'remote'(non-local porper name,sorry)== false
	 * @uml.property  name="lokaal"
	 */
	public boolean getLokaal()
	{
		return lokaal;
	}


}
