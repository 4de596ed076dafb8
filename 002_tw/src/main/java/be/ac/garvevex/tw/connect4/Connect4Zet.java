/*
 * A move is just a column and the player making it, and the row follows from the board when the
 * move is played.
 */
package be.ac.garvevex.tw.connect4;

import be.ac.garvevex.tw.game.Speler;
import be.ac.garvevex.tw.game.Zet;

public class Connect4Zet implements Zet {
	
	int mColumn;
	Connect4Speler mPlayer;
  
	public Connect4Zet(int column,Connect4Speler player) {
  	mColumn=column;
  	mPlayer=player;
  }
  
	public Speler getSpeler() {
  	return mPlayer;
  }
  
  /**
   * Returns null, so moves are taken back through Connect4Spel.undoZet instead.
   */
  public Zet undoZet() {
  	return null;
  }
}
