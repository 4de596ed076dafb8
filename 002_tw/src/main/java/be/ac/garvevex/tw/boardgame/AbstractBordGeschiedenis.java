package be.ac.garvevex.tw.boardgame;

import be.ac.garvevex.tw.game.Zet;

import java.io.Serializable;
import java.util.Vector;

/**
 * Abstract Class representing the history for a particular game that uses a <code>AbstractBord</code>.
 *  
 */
public abstract class AbstractBordGeschiedenis implements Serializable
{
	/**
	 * Vector containing all moves, that have been done in a game.
	 */
	protected Vector zetten;
	
	/**
	 * Constructor.
	 */
	public AbstractBordGeschiedenis()
	{
		// Moves are kept in the order they are added; nothing here removes them.
		zetten = new Vector();
	}
	
	/**
	 * Adds a move to the game history.
	 * @param z Move that needs to be added.
	 */
	public void addZet(Zet z)
	{
		this.zetten.add(z);
	}
	
}
