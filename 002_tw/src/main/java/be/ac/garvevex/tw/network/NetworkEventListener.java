package be.ac.garvevex.tw.network;

import java.util.EventListener;

/**
 * Interface which has to be implementend to handle the 3 different possible events during the network connection
 * 
 */

public interface NetworkEventListener extends EventListener{

    /**
     * Handle the event of new incoming data over the network socket
     * @param evt New data arrived over the network socket
     */
    public void processNetworkDataReceivedEvent(NetworkDataReceivedEvent evt);

    /**
     * Handle the event of disconnecting from the remote source
     * @param evt New disconnecting from the socket occured
     */
    public void processNetworkDisconnectedEvent(NetworkDisconnectedEvent evt);

    /**
     * Handle the event of creating a new connection
     * @param evt A new connection is established
     */
    public void processNetworkNewConnectionEvent(NetworkNewConnectionEvent evt);

}
