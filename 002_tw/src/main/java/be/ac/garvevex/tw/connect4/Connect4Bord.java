/*
 * The panel that owns the game. It wires a mouse-driven human as player 0 and a MinimaxSpeler as
 * player 1, draws the board and maps click positions to columns.
 */
package be.ac.garvevex.tw.connect4;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public class Connect4Bord extends JPanel {
  int mColumns;
  int mRows;
  int yMove=3;
  // huidige positie van de speler/mouse
  int xPos;
  int yPos=0;
	// Speelveld
  Connect4Spel game;
  // Spelers
  Connect4Speler speler2;
  Connect4Speler speler1;
 	
  Connect4Bord(int columns,int rows) {
  	mColumns = columns;
  	mRows = rows;
    game = new Connect4Spel(mColumns,mRows);
    speler1=new HumanConnect4Speler(Connect4Spel.SPELER1);
    speler2=new MinimaxSpeler(Connect4Spel.SPELER2);
    game.addSpeler(speler1);
    game.addSpeler(speler2);
    // The board must be set before startGame, since starting hands the first turn to a player that
    // attaches its mouse listener to this panel.
    speler1.setBord(this);
    speler2.setBord(this);
    // Both players are added first because the rules only start the game once two players are
    // registered.
    game.reset();
    game.startGame();
  }
  
  public void paint(Graphics g) {
    Graphics2D g2D = (Graphics2D)g;
  	g2D.setColor(Color.BLUE);
  	g2D.fillRect(0,0,this.getSize().width,this.getSize().height);
    for(int i=0;i<mColumns;i++) {
      for(int j=0;j<mRows;j++) {
        // Cell values are player IDs: 0 is red, 1 is yellow, and anything else, including the
        // empty marker 9, is black.
        switch(game.getIDUitBord(i,j)) {
          case 0: g2D.setColor(Color.RED); break;
          case 1: g2D.setColor(Color.YELLOW); break;
          default: g2D.setColor(Color.BLACK); break;
        }
        // Row 0 is the bottom: with 6 rows it lands at y 275 and row 5 at y 0. The 55-pixel pitch
        // is a 50-pixel disc plus 5 spacing.
        g2D.fillOval(i*55,(mRows-j-1)*55,50,50);
      }
    }
  }
  
  public int berekenKolom(int xPos) {
    int kolom=0;
    System.out.println("*** bereken kolom ***");
    // Integer division by the cell pitch, so x 130 gives column 2. Clicks right of the last column
    // give an index the rules reject.
    kolom = xPos/55;
    return kolom;
  }
}
