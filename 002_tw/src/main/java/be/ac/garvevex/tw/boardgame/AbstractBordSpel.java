package be.ac.garvevex.tw.boardgame;

import be.ac.garvevex.tw.game.EndGameEvent;
import be.ac.garvevex.tw.game.GameEventGenerator;
import be.ac.garvevex.tw.game.PlayerJoinsEvent;
import be.ac.garvevex.tw.game.PlayerQuitsEvent;
import be.ac.garvevex.tw.game.RequestStartGameEvent;
import be.ac.garvevex.tw.game.Spel;
import be.ac.garvevex.tw.game.Speler;
import be.ac.garvevex.tw.game.Zet;
import be.ac.garvevex.tw.game.ZetEvent;

import java.io.Serializable;
import java.util.Vector;

/**
 * AbstractBordSpel is basically an abstraction of a board game. (as such is preferable to use)
 * It will start a game, end a game and check if it can start or not. 
 * 
 * The abstract class is used to easy the exchange between different game-boards and main object, such as for instance for tic-tac-toe.
 * Because there will be different rules and conditions for chess or for example for another game, an interface is defined.
 * A concrete class finally inherits the abstact class and implements all necessary functionality
 * to check if the requested move is a valid move, if a player is in check or otherwise ...
 * 
 * Everybody should extend this class.
 * 
 */
public abstract class  AbstractBordSpel extends GameEventGenerator implements Spel,Serializable
{
	/**
	 * @uml.property  name="bord"
	 */
	protected AbstractBord bord;
	/**
	 * @uml.property  name="spelers"
	 */
	protected Vector spelers;
	/**
	 * @uml.property  name="regels"
	 */
	protected AbstractBordSpelRegels regels;
	/**
	 * @uml.property  name="geschiedenis"
	 */
	protected AbstractBordGeschiedenis geschiedenis;
	/**
	 * @uml.property  name="aantalSpelers"
	 */
	protected int aantalSpelers = 0;
	/**
	 * @uml.property  name="started"
	 */
	protected boolean started = false;
	/**
	 * @uml.property  name="currentID"
	 */
	protected int currentID = 0; 
	/**
	 * @uml.property  name="naam"
	 */
	protected String naam;
	
	/**
	 * No-args constructor. 
	 */
	public AbstractBordSpel()
	{
		// The player Vector's index is meant to match the player's ID; see addSpeler.
		spelers = new Vector();
	}

	/**
	 *  Method to check if all the conditions are met to start a game.
	 */
	public abstract boolean checkConditionsToStartGame(); 
	
	/**
	 * Method to start a game.
	 */
	public abstract void startGame(); 

	/**
	 * Method to start a game and fire a new Event (RequestStartGameEvent).
	 * (A method to start a game from the GUI)
	 */			
	public void startGameMetFire(){
		// startGame runs before the condition check, so it runs even when the check then fails and
		// no RequestStartGameEvent is fired.
		startGame();
		if(checkConditionsToStartGame())
			fireStartGameEvent(new RequestStartGameEvent(getLokaleSpeler()));
	}
	
	/**
	 * Method to perform a move.
	 * For each game this method is the core of the move engine.
	 * First it checks whether the move is a legal move, if it is not, you can't do the move.
	 * If it is legal to do the move then does the move and adds him to the history. 
	 * @param zet The move that will be executed
	 */
	public abstract void doeZet(Zet zet);  
	
	/**
	 * Method to perform a move and fire a new Event (Zetevent).
	 * The move is done by using doeZet(Zet zet); no legality check is done here.
	 * @param z The move that needs to be done
	 */
	public void doeZetMetFire(Zet z){
		doeZet(z);
			// The ZetEvent is fired after doeZet has run, whether or not the subclass accepted the
			// move.
			fireZetEvent(new ZetEvent(z));
	}
	
	/**
	 * NO IMPLEMENTATION (just a method that could easy react and does when the game finished)
	 */
	public abstract void endGame(); 
	
	/**
	 * This method ends the game and launches a EndGameEvent
	 *
	 */
	public void endGameMetFire(){
		// The EndGameEvent is fired before endGame runs, so listeners see the game while it is
		// still in its pre-end state.
		fireEndGameEvent(new EndGameEvent(getLokaleSpeler()));
		
		endGame();
	}

	/**
	 * Abstract method to create a graphical view of a calling instance of this game of the class AbstractBordSpel. 
	 */
	public abstract void maakGrafischeUserInterface();
	
	/**
	 * This method adds a player to the game and launches a PlayerJoinsGameEvent.
	 * @param speler The player that will be added to the game.
	 */
	public void addSpelerMetFire(Speler speler) {
		// Casts to AbstractBordSpeler; any other Speler gives a ClassCastException.
		System.out.println("Add speler met Fire");
		if(!spelers.contains((AbstractBordSpeler)speler))
		{
			// The player is marked non-local only while the join event is fired, then set local
			// again, so after this call it is always local.
			addSpeler(speler);
			((AbstractBordSpeler)speler).setLokaal(false);
			firePlayerJoinsEvent(new PlayerJoinsEvent(speler));
			((AbstractBordSpeler)speler).setLokaal(true);
		}else
			System.out.println("Speler already exists");
	}

	/**
	 * This method adds a player to the game.
	 * @param speler The player that will be added to the game.
	 */
	public void addSpeler(Speler speler) {
		System.out.println("Add speler");
		// Duplicates are detected with Vector.contains, which uses equals.
		if(!spelers.contains((AbstractBordSpeler)speler))
		{
			// The new player takes the lowest free ID and is inserted at that index, so every
			// player's index stays equal to its ID, also after a middle removal.
			currentID = 0;
			while (currentID < spelers.size() && ((AbstractBordSpeler)spelers.get(currentID)).getSpelerID() == currentID)
				currentID++;
			spelers.add(currentID,(AbstractBordSpeler)speler);
			((AbstractBordSpeler)speler).setSpelerID(currentID); 
			((AbstractBordSpeler)speler).setNaam(""+currentID);
			// The name is the ID as text, e.g. the third player added is named "2".
			currentID++;
			
			// getBord must already be set, or this throws NullPointerException.
			getBord().zetStukkenVanSpelerOpBord((AbstractBordSpeler)speler); //place figures of player
			((AbstractBordSpeler)speler).setBord(bord); //set correct bord
			((AbstractBordSpeler)speler).setRegels(regels); //set correct regels
			// aantalSpelers counts players added here; getLokaleSpeler relies on it matching the
			// Vector size.
			aantalSpelers++; 	
		}else
			System.out.println("Speler already exists");
	}

	/**
	 * This method removes a player from the game and launches a PlayerQuits event.
	 * @param speler The player that will be removed from the game.
	 */
	public void removeSpelerMetFire(Speler speler) {
		// The quit event is fired while the player is still in the game.
		firePlayerQuitsEvent(new PlayerQuitsEvent(speler));
		removeSpeler(speler);
	}

	/**
	 * This method removes a player from the game.
	 * @param speler The player that will be removed from the game.
	 */
	public void removeSpeler(Speler speler) {
			// No check that the player is present: the counters drop even if it was not in the
			// Vector.
			getBord().removeStukkenVanSpelerOpBord((AbstractBordSpeler)speler);
			((AbstractBordSpeler)speler).stopMetLuisteren();
			aantalSpelers--;
			// addSpeler looks for the lowest free ID again, e.g. with IDs 0,1,2 and player 1
			// removed, the next new player gets ID 1.
			currentID--;
			spelers.remove((AbstractBordSpeler)speler);
	}
	
	/**
	 * This method returns the vector of the current local players.
	 * @return Vector of local players.
	 */
	public Vector getLokaleSpeler(){
		Vector lokaal = new Vector();
		// Loops up to aantalSpelers, not the Vector size, so the two must stay equal.
		for(int i=0; i<getAantalSpelers(); i++)
		{
			if(((AbstractBordSpeler)getSpelers().get(i)).getLokaal())
			{	
				lokaal.add((AbstractBordSpeler)getSpelers().get(i));
				System.out.println(i+" is a local player");
			}
		}		
		return lokaal;
	}

	/**
	 * Method to get a vector of all the players in the current game. 
	 * @return Vector of all spelers
	 */
	public Vector getSpelers() {
		// Returns the live Vector; changes by callers affect the game directly.
		return spelers;
	}

	/**
	 * A method to get the current number of players in the game.
	 * @return NumberOfPlayers
	 */
	public int getAantalSpelers() {
		return aantalSpelers;
	}

	/**
	 * A method to find out if the game is started.
	 * @return started
	 */
	public boolean getStarted() {
		return started;
	}

	/**
	 * Method to set whether the game is started.
	 * @param b
	 * @return started
	 */
	protected boolean setStarted(boolean b) {
		started = b;
		return started;
	}

	/**
	 * Method to get the player that is on move.
	 * @return Speler The speler that is on move
	 */
	public Speler wieIsAanDeBeurt() {
		// regels must be set first, or this throws NullPointerException.
		return regels.getSpelerAanDeBeurt();
	}

	/**
	 * Method to set the bord of this game.
	 * @param b
	 */
	public void setBord(AbstractBord b) {
		bord = b;
	}

	/**
	 * @return  bord
	 * @uml.property  name="bord"
	 */
	public AbstractBord getBord() {
		return bord;
	}

	/**
	 * Method to set the regels of this game.
	 * @param r
	 */
	public void setRegels(AbstractBordSpelRegels r) {
		regels = r;
	}
	
	/**
	 * @uml.property  name="naam"
	 */
	public String getNaam() {
		return naam;
	}

	/**
	 * Method to set the naam of this game.
	 * @param naam
	 * @uml.property  name="naam"
	 */
	public void setNaam(String naam) {
		this.naam = naam;
	}
	
	/**
	 * Abstract method to close the gamegui
	 */
	public abstract void closeGraphicalUserInterface(); 


}
