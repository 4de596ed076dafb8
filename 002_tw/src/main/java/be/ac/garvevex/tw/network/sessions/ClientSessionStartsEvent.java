/*
 * Event passed to processClientSessionStartsEvent, carrying only its source object.
 */
package be.ac.garvevex.tw.network.sessions;

import java.util.EventObject;

public class ClientSessionStartsEvent extends EventObject{
	public ClientSessionStartsEvent(Object o){
        super(o);
    }
}
