package be.ac.garvevex.tw.game;

import java.util.EventObject;

/**
 * Class representing the leaving of a player from the network.
 * 
 */

public class PlayerQuitsEvent extends EventObject {
    private Speler speler;

    public PlayerQuitsEvent(Speler s){
        super(s);
        speler = s;
    }

    /**
     * @return The player who has to leave
     */
    public Speler getSpeler(){
        return speler;
    }
}
