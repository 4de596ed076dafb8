package be.ac.garvevex.tw.network;

import java.util.EventObject;

/**
 * A disconenction event is fired after you try to close the connection of a remote source
 *
 *
 */

public class NetworkDisconnectedEvent extends EventObject {
    private final static long serialVersionUID = 0;
    public NetworkDisconnectedEvent(Object source){
        super(source);
    }


}
