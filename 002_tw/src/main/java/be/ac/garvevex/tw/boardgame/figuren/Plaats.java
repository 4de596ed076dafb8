/*
 * An abstract two-coordinate position offering a sum, a distance and conversion to the board's
 * Locatie. Its package-private constructor keeps subclasses inside this package.
 */
package be.ac.garvevex.tw.boardgame.figuren;

import be.ac.garvevex.tw.boardgame.Locatie;

import java.io.Serializable;

public abstract class Plaats implements Serializable{

	 Plaats() {}
	 
     public abstract void setPlaats(Plaats p);   
	
	 public abstract Plaats getPlaats();
	
	 public abstract Plaats somPlaats(Plaats p);
	
	 public abstract double afstandTotPlaats(Plaats p);
	 
	public abstract int getX();
	public abstract int getY();
	
	public abstract Locatie toLocatie();
}
