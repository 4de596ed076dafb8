/*
 * Ties the chess rules, the 8 by 8 board and its drawing into one game and shows them in a window.
 * Starting requires exactly two players; the rules then set out the pieces and the drawing is
 * rebuilt. Applying a move, starting and removing a player each end with the same three drawing
 * calls: remove all drawn pieces, paint them again from the board, then redraw.
 */
package be.ac.garvevex.tw.boardgame.chess;

import be.ac.garvevex.tw.boardgame.AbstractBordSpel;
import be.ac.garvevex.tw.boardgame.AbstractBordZet;
import be.ac.garvevex.tw.boardgame.Pakket;
import be.ac.garvevex.tw.game.Zet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFrame;

public class SchaakSpel extends AbstractBordSpel{

	private GrafischSchaakBord grafischBord;

	private transient JFrame f;

	
/**
 * The rules are built first with a link to this game, then the board, then the 500 by 500 drawing
 * of that same board.
 */
public SchaakSpel() {
	this.regels = new SchaakRegels(this);
	this.setRegels(regels);
	bord = new SchaakBord();
	this.setBord(bord);
	grafischBord = new GrafischSchaakBord(bord, 500, 500);
	grafischBord.makeGrafischBord();
	
	
}
	/**
	 * @see be.ac.garvevex.tw.boardgame.AbstractBordSpel#endGame()
	 */
	public void endGame() {
		// All 64 squares are emptied and the game is marked as not started; the drawing is not
		// refreshed here.
		for (int i = 0 ; i < 8; i++)
            for (int j = 0 ; j < 8 ; j++)
		{ bord.getPakket(i,j).setStuk(null);
		}
	this.started = false;
	}		

	/**
	 * @see be.ac.garvevex.tw.boardgame.Spel#checkConditionsToStartGame()
	 */
	public boolean checkConditionsToStartGame() {
        System.out.println("Number of players is = " + aantalSpelers);
        
        
        // Only a count of exactly two passes, so one player or three players both refuse the
        // start.
        if (aantalSpelers == 2) return true;
        else return false;
    
        
}
	
	/**
	 * @see be.ac.garvevex.tw.boardgame.Spel#startGame()
	 */
	public void startGame() {
        System.out.println("(Re)Start spel");
       if (this.checkConditionsToStartGame()) {
          regels.startSpel();
		  this.setStarted(true);
          grafischBord.removeAllStukken();
          grafischBord.paintStukken();
          grafischBord.herteken();
        }
		else 
		System.out.println("Sorry, can't start the game yet");
       
        }
	
	
	/**
	 * @see be.ac.garvevex.tw.boardgame.Spel#doeZet(Zet)
	 */
	public void doeZet(Zet z) {
		System.out.println("Zet gedaan"); 
		// A move received over the network holds copies of the squares, so the move is applied
		// to this side's own squares, looked up by location.
		Pakket van = bord.getPakket(((AbstractBordZet) z).getPakketVan().getLocatie());
		Pakket naar = bord.getPakket(((AbstractBordZet) z).getPakketNaar().getLocatie());
		// The piece is copied onto the target before the source is emptied; in the other order the
		// target would receive null.
		bord.setStukOpPakket( van.getStuk(), naar, spelers  );
		bord.setStukOpPakket( null, van, spelers  );
		
			regels.volgendeBeurt();
			grafischBord.removeAllStukken();
			grafischBord.paintStukken();
			grafischBord.herteken();
	}

	/**
	 * The quitting player's pieces also leave the drawing.
	 */
	public void removeSpeler(be.ac.garvevex.tw.game.Speler speler) {
		super.removeSpeler(speler);
		grafischBord.removeAllStukken();
		grafischBord.paintStukken();
		grafischBord.herteken();
	}

	@Override
	public void maakGrafischeUserInterface() {
		f = new JFrame("Schaak");
		// Layout manager
		GridBagLayout mainGrid = new GridBagLayout();		
		f.setLayout(mainGrid);
        f.setSize(500, 500);
		GridBagConstraints cons = new GridBagConstraints();
		// GridBagConstraints voor het bord
		cons.gridx = 0;
		cons.gridy = 0;
		cons.gridheight = 1;
		cons.gridwidth = 1;
		cons.weightx = 1;
		cons.weighty = 1;
		cons.fill = GridBagConstraints.BOTH;
		cons.ipadx = 0;
		cons.ipady = 0;
		cons.insets = new Insets(0,0,0,0);
		cons.anchor = GridBagConstraints.CENTER;
		// The board fills the top cell and takes all extra space; the options panel below gets
		// weighty 0, so it keeps its own height.
		mainGrid.setConstraints(grafischBord, cons);
		f.add(grafischBord);
		
		ChessOptionsPanel c = new ChessOptionsPanel(this, grafischBord);
		cons.gridx = 0 ;
		cons.gridy = 1;
		cons.weighty = 0;
		cons.anchor = GridBagConstraints.SOUTH;
		mainGrid.setConstraints(c, cons);
		f.add(c);

		f.setResizable(false);
		f.setVisible(true);

	}
	
	@Override
	public void closeGraphicalUserInterface() {
		// The frame exists only after maakGrafischeUserInterface has run.
		f.dispose();
	}

}
