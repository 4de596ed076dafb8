package be.ac.garvevex.tw.boardgame.chess;

import be.ac.garvevex.tw.boardgame.AbstractBord;
import be.ac.garvevex.tw.boardgame.AbstractBordSpeler;
import be.ac.garvevex.tw.boardgame.Pakket;
import be.ac.garvevex.tw.boardgame.figuren.Plaats2DInt;

import java.util.Vector;

/**
 * The king steps one square in any of the eight directions.
 */
public class Koning extends SchaakStuk {
    
    public Koning(Pakket p, int id) {
        super(p,id);
    }
    
    
    /**
     * The getMogelijkeZetten method of the King should giv eback a list (Vector) of possible Locations where the King can be moved.
     * Then out of those possible Locations 1 location is chosen and this King will be moved th ere.
     */
    public Vector getMogelijkeZetten(AbstractBord bord){
        Vector list = new Vector();
        // Requires that this piece's Pakket has a Location with set coordinates.
        Plaats2DInt dezePlaats = super.pakket.getLocatie().toPlaats();
        list.add(((Plaats2DInt) super.nRichting.somPlaats(dezePlaats)).toLocatie());
        list.add(((Plaats2DInt) super.zRichting.somPlaats(dezePlaats)).toLocatie());
        list.add(((Plaats2DInt) super.wRichting.somPlaats(dezePlaats)).toLocatie());
        list.add(((Plaats2DInt) super.oRichting.somPlaats(dezePlaats)).toLocatie());
        list.add(((Plaats2DInt) super.nwRichting.somPlaats(dezePlaats)).toLocatie());
        list.add(((Plaats2DInt) super.noRichting.somPlaats(dezePlaats)).toLocatie());
        list.add(((Plaats2DInt) super.zwRichting.somPlaats(dezePlaats)).toLocatie());
        // Up to eight candidates are added before filtering, including ones off the board.
        list.add(((Plaats2DInt) super.zoRichting.somPlaats(dezePlaats)).toLocatie());
        
        // Off-board positions must be dropped first, since the next check looks up Pakketten on
        // the board.
        list = checkIfBuitenBord(list, bord);
        list = checkIfStukTePakken(list, bord);
        
        return list;
        
    }
    
    
    public static void setInitialPosition(AbstractBordSpeler speler, SchaakBord bord) {
        if (speler.getSpelerID() == 0)
            bord.getPakket(7,4).setStuk(new Koning(bord.getPakket(7,4), 0));
        
        else if (speler.getSpelerID() == 1)
            bord.getPakket(0,4).setStuk(new Koning(bord.getPakket(0,4), 1));
        
    }
}
