/*
 * A player with only an ID: its turn, stop and board hooks do nothing, so it never listens for
 * input.
 */
package be.ac.garvevex.tw.connect4;

public class FictieveSpeler extends Connect4Speler {

	public FictieveSpeler(int ID) {
		super(ID);
	}

	public void jouwBeurtEnLuister() {		
	}

	public void stopMetLuisteren() {		
	}

	public void setBord(Connect4Bord b) {
	}

}
