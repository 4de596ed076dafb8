/*
 * A computer Connect 4 player that, on its turn, picks a column, plays it on the game of the board
 * given through setBord, and reports the choice in its own console window. setBord must be called
 * before the first turn.
 */
package be.ac.garvevex.tw.connect4;

import java.util.Random;

public class MinimaxSpeler extends Connect4Speler {
	static int zoekdiepteparameter=4;

	Connect4Bord bord;
	Connect4Spel gekloondspel;
	Minimax minimax;
	MinimaxConsole console;
	Connect4Zet cpuzet;
	protected boolean eerstebeurt=true;

	public MinimaxSpeler(int ID) {
		super(ID);
		console = new MinimaxConsole(200, 200);
	}

	public void setBord(Connect4Bord b) {
		bord = b;
	}

	public void jouwBeurtEnLuister() {

		// als startspeler wordt de eerste zet willekeurig gekozen
		if (eerstebeurt&&getSpelerID()==bord.game.regels.startSpelerID){
			eerstebeurt=false;
			Random generator = new Random();
			int kolom=generator.nextInt(bord.game.mColumns);
			cpuzet = new Connect4Zet(kolom, this);
		}
		else{
			// alle andere zetten worden met minimax bepaald op een kloon van het spel
			gekloondspel = (Connect4Spel)bord.game.clone();
			// The search runs on a clone because Minimax swaps in fictitious players and plays and
			// undoes moves on the game it receives.
			minimax = new Minimax(gekloondspel, true,zoekdiepteparameter);
			cpuzet = (Connect4Zet) minimax.minimaxzet;
			System.out.println("\nSpeler" + getSpelerID() + " zet op " + cpuzet.mColumn);
			console.setText("CPU zet: " + (cpuzet.mColumn + 1) + "\n");
			console.addText("Aantal nodes gemaakt: " + minimax.aantalnodesgemaakt);
		}
		bord.game.doeZet(cpuzet);
	}
		

	public void stopMetLuisteren() {

		if (bord.game.endOfGame()) {
			gameOver(bord.game.gewonnenspeler);
		}
	}
}
