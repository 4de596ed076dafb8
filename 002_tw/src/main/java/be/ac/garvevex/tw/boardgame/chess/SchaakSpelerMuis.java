package be.ac.garvevex.tw.boardgame.chess;

import be.ac.garvevex.tw.boardgame.AbstractBordSpeler;
import be.ac.garvevex.tw.boardgame.AbstractBordSpelerMuis;
import be.ac.garvevex.tw.boardgame.ClickEvent;
import be.ac.garvevex.tw.boardgame.Pakket;

/**
 * Turns two clicks into one move: the first picks a piece, the second picks the target square.
 */
public class SchaakSpelerMuis extends AbstractBordSpelerMuis{

	// voor te bewaren bij klikken
	private Pakket eerste, tweede;
	// om te checken op eerste of tweede klik
	private int i;

	public SchaakSpelerMuis(SchaakSpel s, GrafischSchaakBord g) {
		super(s, g);
		i=0;
	}

	/**
	 * @see be.ac.garvevex.tw.boardgame.AbstractBordSpelerMuis#processClickEvent(ClickEvent)
	 */
	public void processClickEvent(ClickEvent e) {
		/* Het gebruiken van de klik events
		 * en het afvuren van de zet events
		 */
		i++;
		// The first click counts only on a piece of the player whose turn it is. Otherwise the
		// counter goes back to 0 and the click is ignored.
		if (i == 1) 
		{ eerste = (Pakket) e.getSource();
		// voor te klikken stuk
		if (eerste.getStuk() == null) { 
			System.out.println("Try to click on a piece");
			i= 0;}
		else
			// voor te klikken beurt
			if ( eerste.getStuk().getSpelerID() !=  ((AbstractBordSpeler) spel.wieIsAanDeBeurt()).getSpelerID() ){
			    System.out.println("Try to click on your own pieces");
			    i =0;}
		}
		// After the second click the state is always reset, whether the move was legal or not.
		if (i == 2) { 
			tweede = (Pakket) e.getSource();
			SchaakZet zet = new SchaakZet(this, eerste, tweede);
		if (regels.isZetLegaal(zet) ) {
						this.getSpel().doeZetMetFire(zet);}
				else
				  System.out.println("Illegal move, please try another one");
			
			// na click op tweede deel wordt eerste geinitialiseerd
			i = 0; eerste = null; tweede = null;
		}
		
	}

}
