/*
 * Event passed to processClientSessionStopsEvent; its constructor is package-private, so only this
 * package creates it.
 */
package be.ac.garvevex.tw.network.sessions;

import java.util.EventObject;

public class ClientSessionStopsEvent extends EventObject{
	ClientSessionStopsEvent(Object o){
        super(o);
    }
}
