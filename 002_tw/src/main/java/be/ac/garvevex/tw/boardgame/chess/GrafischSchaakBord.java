/*
 * Swing view of the chess board: it mirrors each model Pakket with a GrafischPakket in an 8 by 8
 * grid and paints piece images from the model. makeGrafischBord must run first, because it creates
 * the squares and stores them with setGrafischPakket, and paintStukken and removeAllStukken later
 * fetch them through getGrafischPakket. paintStukken reads the model on every call, so calling it
 * again refreshes each square. removeAllStukken clears only the images and leaves the model alone.
 */
package be.ac.garvevex.tw.boardgame.chess;

import be.ac.garvevex.tw.boardgame.AbstractBord;
import be.ac.garvevex.tw.boardgame.AbstractBordStuk;
import be.ac.garvevex.tw.boardgame.AbstractGrafischBord;
import be.ac.garvevex.tw.boardgame.GrafischPakket;
import be.ac.garvevex.tw.boardgame.figuren.Vierkant;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.ImageIcon;

/**
 * Grafische interface van het SchaakBord</p>
 *
 *
 */

public class GrafischSchaakBord extends AbstractGrafischBord {
    
    private int vierkantGrootte;
    private GridLayout grid;
    
    /**
     * The square size is one eighth of the smaller dimension, rounded down by integer division;
     * for example x=500, y=420 gives 420/8 = 52.
     */
    public GrafischSchaakBord(AbstractBord sb, int x, int y) {
        super(sb);
        this.setSize(x,y);
        // The grid is fixed at 8 rows by 8 columns with no gaps, whatever dimensions the board
        // reports.
        this.grid = new GridLayout(8,8);
        this.grid.setHgap(0);
        this.grid.setVgap(0);
        this.setLayout(this.grid);
        if (x >= y){
            vierkantGrootte = y/8; }
        else {vierkantGrootte = x/8;}
    }
    
    
    /**
     * Squares are added row by row with j in the inner loop, so GridLayout places model cell (i,j)
     * at grid row i, column j. Swapping the loops would scramble the display, even though
     * setGrafischPakket would still store the right indices.
     */
    public void makeGrafischBord() {
        for (int i = 0; i < this.bord.getDim1(); i++) {
            for (int j = 0; j < this.bord.getDim2(); j++) {
                Vierkant vierkant = new Vierkant(this.vierkantGrootte);
                GrafischPakket grafischPakket = new GrafischPakket(bord.getPakket(i, j));
                // The colour follows the parity of i+j: (0,0) sums to 0 and is white, (0,1) sums
                // to 1 and is black, and (1,1) is white again.
                if ((i+j) % 2 == 0) {vierkant.setColor(Color.WHITE);} else {vierkant.setColor(Color.BLACK);}
                grafischPakket.setVak(vierkant);
                // Storing the square by its indices is what lets paintStukken and removeAllStukken
                // find it again later.
                this.setGrafischPakket(grafischPakket,i,j);
                this.add(grafischPakket);
            }
        }
    }
    
    
    /**
     * Walks every cell and picks an image by the piece's exact class and its spelerID, 0 for white
     * and 1 for black. The test uses getClass(), so a subclass of one of the six piece types
     * matches none of them. A piece whose class or spelerID matches no case gets no setIcon call,
     * so its square keeps whatever icon it already had.
     */
    public void paintStukken() {
        for (int i = 0; i < bord.getDim1(); i++) {
            for (int j = 0; j < bord.getDim2(); j++) {
                // An empty cell loses its icon, so a square that held a piece on the previous call
                // is cleared.
                if (this.bord.getPakket(i,j).getStuk() != null) {
                    // Als er niks op het bord ligt mag er ook niks opgelezen worden!
                    AbstractBordStuk stuk = bord.getPakket(i,j).getStuk();
                    // spelerID 0 is wit, spelerID 1 is zwart
                    if (stuk.getClass() == Koning.class) {
                        switch (stuk.getSpelerID()) {
                            case 0: {
                                ImageIcon icon = createImageIcon("figuren/king_-_white.gif", "white king");
                                // setIcon reuses the square's single label, so the new image
                                // replaces the previous one rather than stacking on it.
                                super.getGrafischPakket(i,j).setIcon(icon);
                                break;
                            }
                            case 1: {
                                ImageIcon icon = createImageIcon("figuren/king_-_black.gif", "black king");
                                super.getGrafischPakket(i,j).setIcon(icon);
                                break;
                            }
                        }
                    } else if (stuk.getClass() == Toren.class) {
                        switch (stuk.getSpelerID()) {
                            case 0: {
                                ImageIcon icon = createImageIcon("figuren/rook_-_white.gif", "white rook");
                                super.getGrafischPakket(i,j).setIcon(icon);
                                break;
                            }
                            case 1: {
                                ImageIcon icon = createImageIcon("figuren/rook_-_black.gif", "black rook");
                                super.getGrafischPakket(i,j).setIcon(icon);
                                break;
                            }
                        }
                    } else if (stuk.getClass() == Loper.class) {
                        switch (stuk.getSpelerID()) {
                            case 0: {
                                ImageIcon icon = createImageIcon("figuren/bishop_-_white.gif", "white bishop");
                                super.getGrafischPakket(i,j).setIcon(icon);
                                break;
                            }
                            case 1: {
                                ImageIcon icon = createImageIcon("figuren/bishop_-_black.gif", "black bishop");
                                super.getGrafischPakket(i,j).setIcon(icon);
                                break;
                            }
                        }
                    } else if (stuk.getClass() == Koningin.class) {
                        switch (stuk.getSpelerID()) {
                            case 0: {
                                ImageIcon icon = createImageIcon("figuren/queen_-_white.gif", "white queen");
                                super.getGrafischPakket(i,j).setIcon(icon);
                                break;
                            }
                            case 1: {
                                ImageIcon icon = createImageIcon("figuren/queen_-_black.gif", "black queen");
                                super.getGrafischPakket(i,j).setIcon(icon);
                                break;
                            }
                        }
                    } else if (stuk.getClass() == Paard.class) {
                        switch (stuk.getSpelerID()) {
                            case 0: {
                                ImageIcon icon = createImageIcon("figuren/knight_-_white.gif", "white knight");
                                super.getGrafischPakket(i,j).setIcon(icon);
                                break;
                            }
                            case 1: {
                                ImageIcon icon = createImageIcon("figuren/knight_-_black.gif", "black knight");
                                super.getGrafischPakket(i,j).setIcon(icon);
                                break;
                            }
                        }
                    } else if (stuk.getClass() == Pion.class) {
                        switch (stuk.getSpelerID()) {
                            case 0: {
                                ImageIcon icon = createImageIcon("figuren/pawn_-_white.gif", "white pawn");
                                super.getGrafischPakket(i,j).setIcon(icon);
                                break;
                            }
                            case 1: {
                                ImageIcon icon = createImageIcon("figuren/pawn_-_black.gif", "black pawn");
                                super.getGrafischPakket(i,j).setIcon(icon);
                                break;
                            }
                        }
                    }
                }
                else super.getGrafischPakket(i,j).removeIcon();
            }
        }
    }
    
    public void updateIcons() {
    }
    
    /**
     * Strips the image from every square but leaves the model pieces in place, so a later
     * paintStukken call draws them again from the board.
     */
    public void removeAllStukken() {
        for (int i = 0; i < bord.getDim1(); i++) {
            for (int j = 0; j < bord.getDim2(); j++) {
                    super.getGrafischPakket(i,j).removeIcon();
            }
        }
    }
    
    
}
