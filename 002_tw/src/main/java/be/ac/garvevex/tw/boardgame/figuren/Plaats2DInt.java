/*
 * An integer position implementing Plaats. Its arithmetic returns new objects, while its setters
 * change this one in place.
 */
package be.ac.garvevex.tw.boardgame.figuren;

import be.ac.garvevex.tw.boardgame.Locatie;

import java.io.Serializable;

public class Plaats2DInt extends Plaats implements Serializable{
	int X;
	int Y;

	public Plaats2DInt() {
	
	}

	public Plaats2DInt(int x,int y) {
		X=x;
		Y=y;
	}
	
	public void setX(int x) {
		X=x;
	}
	
	public void setY(int y) {
		Y=y;
	}
	
	/**
	 * Every method here that takes a Plaats casts it to Plaats2DInt, so any other Plaats subclass
	 * throws ClassCastException.
	 */
	public void setPlaats(Plaats p) {
		X= ((Plaats2DInt)p).getX();
	    Y= ((Plaats2DInt)p).getY();
	    }
    
	public void setPlaats(int x,int y) {
	    X=x;
	    Y=y;
	}
	
	 public int getY() {
	       	return Y;
	}
    
	 public int getX() {
	       	return X;
	}
	 
	/**
	 * Returns this object itself, so changes made through the result change this position.
	 */
	public Plaats getPlaats() {
		return this;
	}

	public Plaats somPlaats(Plaats p) {
		return new Plaats2DInt(getX()+((Plaats2DInt)p).getX(),getY()+((Plaats2DInt)p).getY());
	}
	
	/**
	 * Adds i times p: (1,2) with p (2,1) and i 3 gives (7,5).
	 */
	public Plaats somPlaats(Plaats p, int i) {
		return new Plaats2DInt(getX()+i*((Plaats2DInt)p).getX(),getY()+i*((Plaats2DInt)p).getY());
	}
	
	public double afstandTotPlaats(Plaats p) {
		// Euclidean distance: (0,0) to (3,4) gives 5.0.
		return Math.sqrt(Math.pow(getX()-((Plaats2DInt)p).getX(),2)+Math.pow(getY()-((Plaats2DInt)p).getY(),2));
	}
	
	public Locatie toLocatie() {
		return new Locatie(X,Y);
	}
		
	
}
