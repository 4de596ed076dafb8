package be.ac.garvevex.tw.game;

import java.util.EventObject;

/**
 * Class representing a move event, which is a move.
 * Extend the default EventObject.
 * 
 */

public class ZetEvent extends EventObject {
    public ZetEvent(Zet z){
        super(z);
    }
    /**
     * @return The move that was done
     */
    public Zet getZet() {
        return (Zet)getSource();
    }
}
