/*
 * Knight piece: unlike Koningin and Loper, getMogelijkeZetten does not call getVeelvoudZetten. It
 * adds exactly one candidate per Richting field, the current place plus that offset, for eight
 * fields from nnwRichting to ozoRichting. The candidates then pass through the same two filters.
 */
package be.ac.garvevex.tw.boardgame.chess;

import be.ac.garvevex.tw.boardgame.AbstractBord;
import be.ac.garvevex.tw.boardgame.AbstractBordSpeler;
import be.ac.garvevex.tw.boardgame.Pakket;
import be.ac.garvevex.tw.boardgame.figuren.Plaats2DInt;

import java.util.Vector;

public class Paard extends SchaakStuk {
    
    public Paard(Pakket p, int id) {
        super(p,id);
    }
    
    
    /**
     * The getMogelijkeZeten method of the Knight gives a list back of possible Locations where the Knight can be moved.
     * @param bord is the current AbstractBord of the game
     */
    public Vector getMogelijkeZetten(AbstractBord bord) {
        Vector list = new Vector();
        // The start point is read from the Locatie of the piece's own Pakket, which must therefore
        // be set.
        Plaats2DInt dezePlaats = super.pakket.getLocatie().toPlaats();
        // The result of somPlaats is cast to Plaats2DInt before toLocatie turns it into the
        // Locatie stored in the list.
        list.add(((Plaats2DInt) super.nnwRichting.somPlaats(dezePlaats)).toLocatie());
        list.add(((Plaats2DInt) super.nnoRichting.somPlaats(dezePlaats)).toLocatie());
        list.add(((Plaats2DInt) super.wnwRichting.somPlaats(dezePlaats)).toLocatie());
        list.add(((Plaats2DInt) super.onoRichting.somPlaats(dezePlaats)).toLocatie());
        list.add(((Plaats2DInt) super.zzwRichting.somPlaats(dezePlaats)).toLocatie());
        list.add(((Plaats2DInt) super.zzoRichting.somPlaats(dezePlaats)).toLocatie());
        list.add(((Plaats2DInt) super.wzwRichting.somPlaats(dezePlaats)).toLocatie());
        list.add(((Plaats2DInt) super.ozoRichting.somPlaats(dezePlaats)).toLocatie());
        
        // Candidates off the board are dropped first, and checkIfStukTePakken then filters only
        // what remains.
        list = checkIfBuitenBord(list, bord);
        list = checkIfStukTePakken(list, bord);
        return list;
    }
    
    /**
     * Player 0 gets knights at row 7, columns 1 and 6, and player 1 at row 0, columns 1 and 6;
     * other IDs place nothing. Each new Paard is given the Pakket it is stored in.
     */
    public static void setInitialPosition(AbstractBordSpeler speler, SchaakBord bord) {
        if (speler.getSpelerID() == 0) {
            bord.getPakket(7,1).setStuk(new Paard(bord.getPakket(7,1), 0));
            bord.getPakket(7,6).setStuk(new Paard(bord.getPakket(7,6), 0));
        }
        
        else if (speler.getSpelerID() == 1) {
            bord.getPakket(0,1).setStuk(new Paard(bord.getPakket(0,1), 1));
            bord.getPakket(0,6).setStuk(new Paard(bord.getPakket(0,6), 1));
            
        }
        
    }
    
}
