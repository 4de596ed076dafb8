package be.ac.garvevex.tw.game;

import java.util.EventObject;

/**
 * This class represents a start game event. This event is send to start the game and to signal that the connection process is finished
 * 
 */

public class RequestStartGameEvent extends EventObject {
    public RequestStartGameEvent(Object source){
        super(source);
    }
}
