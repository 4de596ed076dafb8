/*
 * Shared base for the chess pieces, passing the square and player ID upward.
 */
package be.ac.garvevex.tw.boardgame.chess;

import be.ac.garvevex.tw.boardgame.AbstractBordStuk;
import be.ac.garvevex.tw.boardgame.Pakket;

public abstract class SchaakStuk extends AbstractBordStuk {

	public SchaakStuk(Pakket p, int id) {
		super(p,id);		
	}

}
