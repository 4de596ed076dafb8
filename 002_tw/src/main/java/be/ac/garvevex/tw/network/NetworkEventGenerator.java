package be.ac.garvevex.tw.network;

import javax.swing.event.EventListenerList;

/**
 * Generates the 3 possible network events like new connection, disconnect and data received which occur during connection.
 * In order to do something with these events we have to add networkeventlisteners, who will handle these 3 events, and it can be seen as an interface of handling the events
 *
 */

public class NetworkEventGenerator {

    private EventListenerList listenerList = new EventListenerList();

    /**
     * Add network eventlistener to the possible listeners of the entity who is responsible. (Serverside, Clientside ...)
     * @param l The networkeventlistener which can react on nextworkevents
     */
    public final void addNetworkEventListener(NetworkEventListener l){
        listenerList.add(be.ac.garvevex.tw.network.NetworkEventListener.class,l);
    }

    /**
     * Remove the specified networkeventlistener
     * @param l The networkeventlistener to remove
     */
    protected final int getNetworkEventListenerCount(){
        return listenerList.getListenerCount();
    }

    public final void removeNetworkEventListener(NetworkEventListener l){
        listenerList.remove(be.ac.garvevex.tw.network.NetworkEventListener.class,l);
    }

    /**
     * Fire an NetworkDataReceivedEvent
     * @param evt The network data received event
     */
    public final void fireNetworkDataReceivedEvent(NetworkDataReceivedEvent evt){
        Object[] listeners = listenerList.getListenerList();
        for (int i=0;i<listeners.length;i+=2){
            if (listeners[i]==be.ac.garvevex.tw.network.NetworkEventListener.class)
                ((NetworkEventListener)listeners[i+1]).processNetworkDataReceivedEvent(evt);
        }
    }

    /**
     * Fire an NetworkDisconnectedEvent
     * @param evt The network disconnected event
     */
    public final void fireNetworkDisconnectedEvent(NetworkDisconnectedEvent evt){
        Object[] listeners = listenerList.getListenerList();
        for (int i=0;i<listeners.length;i+=2){
            if (listeners[i]==be.ac.garvevex.tw.network.NetworkEventListener.class){
                ((NetworkEventListener)listeners[i+1]).processNetworkDisconnectedEvent(evt);
            }
        }
    }

    /**
     * Fire an NetworkNewConnectionEvent
     * @param evt The network new connection event
     */
    public final void fireNetworkNewConnectionEvent(NetworkNewConnectionEvent evt){
        Object[] listeners = listenerList.getListenerList();
        for (int i=0;i<listeners.length;i+=2){
            if (listeners[i]==be.ac.garvevex.tw.network.NetworkEventListener.class)
                ((NetworkEventListener)listeners[i+1]).processNetworkNewConnectionEvent(evt);
        }
    }




}
