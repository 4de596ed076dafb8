package be.ac.garvevex.tw.network;

import java.util.EventObject;

/**
 * Class representing a receiving of data from a connected source.
 *
 * 
 */

public class NetworkDataReceivedEvent extends EventObject {
    private final static long serialVersionUID = 0;
    private final Object receivedData;

    public NetworkDataReceivedEvent(Object source,Object data){
        super(source);
        receivedData = data;
    }

    public Object getReceivedData(){
        return this.receivedData;
    }
}
