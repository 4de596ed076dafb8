/*
 * A chess move from one square to another, made either by a mouse player using squares or by a
 * piece using locations.
 */
package be.ac.garvevex.tw.boardgame.chess;

import be.ac.garvevex.tw.boardgame.AbstractBordZet;
import be.ac.garvevex.tw.boardgame.Locatie;
import be.ac.garvevex.tw.boardgame.Pakket;
import be.ac.garvevex.tw.game.Zet;

public class SchaakZet extends AbstractBordZet {

	SchaakZet(SchaakSpelerMuis s, Pakket v, Pakket n) {
		super(s, v, n);
	}
	SchaakZet(SchaakStuk stuk, Locatie v, Locatie n) {
		super(stuk, v, n);
	}

	/**
	 * @see be.ac.garvevex.tw.game.Zet#undoZet()
	 */
	public Zet undoZet() {
		System.out.println("Wrong undoZet - just turned around");
		// Undo builds a new move with the two squares swapped; redo rebuilds the move in its own
		// direction.
		return new SchaakZet((SchaakSpelerMuis) zetVanSpeler, pakketNaar, pakketVan);
	    }

	/**
	 * @see be.ac.garvevex.tw.game.Zet#redoZet()
	 */
	public Zet redoZet() {
				System.out.println("Wrong undoZet - just turned around");
				return new SchaakZet((SchaakSpelerMuis) zetVanSpeler, pakketVan, pakketNaar);
		}

}
