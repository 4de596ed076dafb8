/*
 * Event passed to processClientUserLogsInEvent, carrying only its source object.
 */
package be.ac.garvevex.tw.network.sessions;

import java.util.EventObject;

public class ClientUserLogsInEvent extends EventObject{
	public ClientUserLogsInEvent(Object o){
        super(o);
    }
}
