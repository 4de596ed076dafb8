package be.ac.garvevex.tw.network;

import java.util.EventObject;

/**
 * A newNetworkconnectionEvents is fired everytime a new socket is connected
 *
 * 
 */

public class NetworkNewConnectionEvent extends EventObject {
    private final static long serialVersionUID = 0;

    public NetworkNewConnectionEvent(Object source){
        super(source);
    }
}
