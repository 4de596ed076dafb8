/*
 * Queen piece: getMogelijkeZetten gathers candidate target squares from its current Locatie along
 * eight Richting fields and then filters them. setInitialPosition places the starting queen for
 * player 0 or 1.
 */
package be.ac.garvevex.tw.boardgame.chess;

import be.ac.garvevex.tw.boardgame.AbstractBord;
import be.ac.garvevex.tw.boardgame.AbstractBordSpeler;
import be.ac.garvevex.tw.boardgame.Pakket;
import be.ac.garvevex.tw.boardgame.figuren.Plaats2DInt;

import java.util.Vector;

public class Koningin extends SchaakStuk {
    
    public Koningin(Pakket p, int id) {
        super(p,id);
    }
    
    
    /**
     * The getMogelijkeZetten method of the Queen gives back a list of possible Locations where the Queen can landen depending on the current position of the Queen</p>
     */
    public Vector getMogelijkeZetten(AbstractBord bord){
        Vector list = new Vector();
        // The start point comes from the Locatie of the Pakket the piece was built with, so that
        // Pakket must have a Locatie set.
        Plaats2DInt dezePlaats = super.pakket.getLocatie().toPlaats();
        // Each call receives the list built so far and returns the extended list. That list is
        // reassigned so the next call continues from it, and the eight calls cover each field from
        // nRichting to zoRichting.
        list = super.getVeelvoudZetten(list, bord, super.nRichting, dezePlaats);
        list = super.getVeelvoudZetten(list, bord, super.zRichting, dezePlaats);
        list = super.getVeelvoudZetten(list, bord, super.wRichting, dezePlaats);
        list = super.getVeelvoudZetten(list, bord, super.oRichting, dezePlaats);
        list = super.getVeelvoudZetten(list, bord, super.nwRichting, dezePlaats);
        list = super.getVeelvoudZetten(list, bord, super.noRichting, dezePlaats);
        list = super.getVeelvoudZetten(list, bord, super.zwRichting, dezePlaats);
        list = super.getVeelvoudZetten(list, bord, super.zoRichting, dezePlaats);
        
        list = checkIfBuitenBord(list, bord);
        list = checkIfStukTePakken(list, bord);
        
        return list;
        
    }
    
    /**
     * Player 0 gets row 7, column 3 and player 1 gets row 0, column 3; any other ID places
     * nothing. The piece is built with the same Pakket it is stored in, so the two point at each
     * other.
     */
    public static void setInitialPosition(AbstractBordSpeler speler, SchaakBord bord) {
        if (speler.getSpelerID() == 0)
            bord.getPakket(7,3).setStuk(new Koningin(bord.getPakket(7,3), 0));
        
        else if (speler.getSpelerID() == 1)
            bord.getPakket(0,3).setStuk(new Koningin(bord.getPakket(0,3), 1));
        
    }
    
}
