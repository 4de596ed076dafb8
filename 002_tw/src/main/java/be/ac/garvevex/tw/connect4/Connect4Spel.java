/*
 * Holds the board state and move logic: board[column][row] holds a player ID or LEEG with row 0 at
 * the bottom, and plays[column] counts the discs in each column, which is also the row the next
 * disc lands in. doeZet places a disc, asks Winner whether it completes a line of winaantal, then
 * either ends the game or lets the rules pass the turn. mogelijkeZet, evaluatie, undoZet and clone
 * let a search try moves on copies and take them back. reset must run before play, because new int
 * arrays start at 0, which is SPELER1's ID.
 */
package be.ac.garvevex.tw.connect4;

import be.ac.garvevex.tw.game.GameEventListener;
import be.ac.garvevex.tw.game.SpelMetAI;
import be.ac.garvevex.tw.game.SpelRegels;
import be.ac.garvevex.tw.game.Speler;
import be.ac.garvevex.tw.game.Zet;

import java.util.List;
import java.util.Vector;

public class Connect4Spel implements SpelMetAI {
	
	boolean commentsaanofni = false;
	
  private boolean endofgame = false;
  
  int mColumns;
  int mRows;
  int plays[];
  int[][] board;
  Connect4Spel gekloond;
	Winner winnaar;
  Speler gewonnenspeler;
  
  public static int LEEG=9;
  public static int SPELER1=0;
  public static int SPELER2=1;
  public static int winaantal=4;
  private Vector spelers;
  Connect4Regels regels;
  
  Connect4Spel(int columns,int rows) {
  	mColumns = columns;
  	mRows = rows;
    plays= new int[mColumns];
    board=new int[mColumns][mRows];
    spelers = new Vector();
    regels = new Connect4Regels();
    winnaar = new Winner();
	  winnaar.setBoard(this);
  }
  public void doeZet(Zet z) {
      // The column must not be full, or the row index runs past the array; isZetLegaal checks
      // this. A first move in column 3 by player 1 sets board[3][0] to 1 and plays[3] to 1.
      board[((Connect4Zet)z).mColumn][plays[((Connect4Zet)z).mColumn]]=((Connect4Speler)((Connect4Zet)z).getSpeler()).getSpelerID();
      plays[((Connect4Zet)z).mColumn]++;
      // A full board after a non-winning move is a tie, which the winner stays null for; a win
      // that fills the board is a win, because the win check is done first.
      if((winnaar.Alldirections(z)>=winaantal)||(mogelijkeZet().isEmpty())) {
    	  if(winnaar.Alldirections(z)>=winaantal) {
    		  gewonnenspeler=z.getSpeler();
    	  }
    	  else {
    		  gewonnenspeler = null;
    	  }
        // At game end the first two registered players are told to stop listening, and the human
        // player uses this call to report the result.
        endofgame = true;
        // Speler laten weten dat het spel gedaan is
        ((Connect4Speler)spelers.get(0)).stopMetLuisteren();
        ((Connect4Speler)spelers.get(1)).stopMetLuisteren();
      } 
      else {
    	  // When the game is not over, the rules pass the turn, which also starts the next player.
    	  regels.volgendeBeurt();
      }
  }
  
  public boolean endOfGame() {
    return endofgame;
  }
  
  /**
   * Clears every cell to LEEG and every column count to 0, leaving endofgame and the turn as they
   * are.
   */
  void reset() {
  	for(int i=0;i<mColumns;i++) {
    	plays[i]=0;
      for(int j=0;j<mRows;j++) {
        board[i][j]=LEEG;
      }
    }
  }
  
	public Object clone() {
		try {
			gekloond = (Connect4Spel)super.clone();
			// Cloning an int[][] copies only the outer array, so each column is copied too and
			// moves tried on the clone never reach this board.
			gekloond.board = (int[][])board.clone();
			for(int i=0;i<mColumns;i++) gekloond.board[i] = (int[])board[i].clone();
			// The clone gets its own plays, a fresh rules object carrying only the current turn
			// index, a shallow copy of the player list, and its own Winner bound to the clone, so
			// its win checks read the clone's board.
			gekloond.plays = (int[])plays.clone();
			gekloond.regels = new Connect4Regels();
			gekloond.regels.beurtSpelerID = regels.beurtSpelerID;
			gekloond.spelers = (Vector)spelers.clone();
			gekloond.winnaar = new Winner();
		  gekloond.winnaar.setBoard(gekloond);
			return gekloond;
		} catch(CloneNotSupportedException e) {
			throw new InternalError(); // zal wel nooit gebeuren
		}
	}
  
 	/**
 	 * The number of discs in the column, equal to the next free row.
 	 */
 	int getHeight(int column) {
    return plays[column];
  }
  
  int getIDUitBord(int x,int y) {
  	return board[x][y];
  }
    
  public void startGame() {
  	if(commentsaanofni) {System.out.println("Spel start");}
  	regels.setSpel(this);
  	regels.start();
  }
 
  public Speler wieIsAanDeBeurt() {
    return regels.wieIsAanDeBeurt();
  }
  
  public void undoZet(Zet z) {
	 // Reverses doeZet in the opposite order: it decrements first so plays points at the top disc,
	 // then clears that cell. Only the disc is taken back, and the turn and end-of-game flag stay
	 // unchanged.
	 plays[((Connect4Zet)z).mColumn]--;
	 if(commentsaanofni) {System.out.print("Undozet op kolom "+((Connect4Zet)z).mColumn);}
	 if(commentsaanofni) {System.out.println(" en op rij "+plays[((Connect4Zet)z).mColumn]);}
	 board[((Connect4Zet)z).mColumn][plays[((Connect4Zet)z).mColumn]]=LEEG;
  }
  
  public void addSpeler(Speler speler) {
    spelers.addElement(speler);
    if(commentsaanofni) {System.out.println("Player with id "+((Connect4Speler)speler).getSpelerID()+" added");}
    regels.addSpeler(speler);
  }
  
  public Vector getSpelers() {
    return spelers;
  }
  
  public float evaluatie(Zet z) {
    return winnaar.evaluatie(z);
  }
   
  public List mogelijkeZet() {
    int count=0;
    Zet z;
    Vector possibleMoves = new Vector();
    for(int i=0;i<mColumns;i++) {
      if(plays[i]<mRows) {
        // Each move is credited to the player whose turn it is in the rules. An empty list means
        // every column is full, which doeZet treats as a tie.
        z = new Connect4Zet(i,(Connect4Speler)regels.wieIsAanDeBeurt());
        possibleMoves.add(z);
        count++;
      }
    }
    return possibleMoves;
  }
  
  public SpelRegels getRegels() {
  	return regels;
  }

	public void maakGrafischeUserInterface() {
		
	}
	public void addGameEventListener(GameEventListener listener) {}
 	public void removeSpeler(Speler speler) {
		spelers.remove(speler);
	}
	/**
	 * Only clears the board, through reset.
	 */
	public void endGame() {
		reset();
	}
}
