/*
 * Common base for Connect4 players. It holds the player ID that doeZet writes into the board and a
 * turn flag, and leaves turn start, turn end and board binding to subclasses.
 */
package be.ac.garvevex.tw.connect4;

import be.ac.garvevex.tw.game.Speler;

abstract class Connect4Speler implements Speler {	
	private int mID; 
	private boolean mBeurt = false;
    
	public Connect4Speler(int ID) {
	    mID=ID;
	}

	public abstract void jouwBeurtEnLuister();
	public abstract void stopMetLuisteren();
	public abstract void setBord(Connect4Bord b);
	
	public void setSpelerID(int ID) {
	    mID=ID;
	}
    
	public int getSpelerID() {
	    return mID;
	}
    
	public void setBeurt(boolean beurt) {
	    mBeurt=beurt;
	}
    
	public boolean getBeurt() {
	    return mBeurt;
	}
	/**
	 * A null winner means a tie, which doeZet sets when the board fills without a win.
	 */
	public void gameOver(Speler winnaar) {
		if (winnaar==null){
			System.out.println("Tie.");
		}
		else {
	    System.out.println("Player "+((Connect4Speler)winnaar).getSpelerID()+" has won.");
		}
	}
}
