/*
 * Bishop piece: getMogelijkeZetten collects candidates through getVeelvoudZetten along only four
 * Richting fields: nwRichting, noRichting, zwRichting and zoRichting. Koningin uses these same
 * four alongside its other four, and the candidates then pass the same two filters.
 */
package be.ac.garvevex.tw.boardgame.chess;

import be.ac.garvevex.tw.boardgame.AbstractBord;
import be.ac.garvevex.tw.boardgame.AbstractBordSpeler;
import be.ac.garvevex.tw.boardgame.Pakket;
import be.ac.garvevex.tw.boardgame.figuren.Plaats2DInt;

import java.util.Vector;

public class Loper extends SchaakStuk {
    
    public Loper(Pakket p, int id) {
        super(p,id);
    }
    
    
    /**
     * The getMogelijkeZetten method of the Bishop gives back a list of possible Locations where the Bishop can land depending on the current position of the Bishop
     */
    public Vector getMogelijkeZetten(AbstractBord bord) {
        Vector list = new Vector();
        Plaats2DInt dezePlaats = super.pakket.getLocatie().toPlaats();
        list = super.getVeelvoudZetten(list, bord, super.nwRichting, dezePlaats);
        list = super.getVeelvoudZetten(list, bord, super.noRichting, dezePlaats);
        list = super.getVeelvoudZetten(list, bord, super.zwRichting, dezePlaats);
        list = super.getVeelvoudZetten(list, bord, super.zoRichting, dezePlaats);
        
        // checkIfBuitenBord runs first and its result feeds checkIfStukTePakken, so the second
        // filter sees only the candidates the first one kept.
        list = super.checkIfBuitenBord(list, bord);
        list = super.checkIfStukTePakken(list, bord);
        
        return list;
    }
    
    /**
     * Each side gets two bishops in its home row at columns 2 and 5, row 7 for player 0 and row 0
     * for player 1; other IDs place nothing.
     */
    public static void setInitialPosition(AbstractBordSpeler speler, SchaakBord bord) {
        if (speler.getSpelerID() == 0) {
            bord.getPakket(7,2).setStuk(new Loper(bord.getPakket(7,2), 0));
            bord.getPakket(7,5).setStuk(new Loper(bord.getPakket(7,5), 0));
        }
        
        else if (speler.getSpelerID() == 1) {
            bord.getPakket(0,2).setStuk(new Loper(bord.getPakket(0,2), 1));
            bord.getPakket(0,5).setStuk(new Loper(bord.getPakket(0,5), 1));
            
        }
        
    }
    
}
