/*
 * Server session that admits every user, ignores all session callbacks and returns the client's
 * construction object unchanged; ServerApplet registers it for both of its session types.
 */
package be.ac.garvevex.tw.network.sessions;

import java.util.Vector;

public class DefaultServerSession extends ServerSession {
    
    public DefaultServerSession(String Name, Vector userList, DedicatedServer dedicatedServer, Object mObject){
        super(Name, userList, dedicatedServer);
		System.out.println("ServerChatSession wordt op de server gestart.");
    }

    public boolean isUserAllowed(ServerUser mUser){
        return true;
    }

    public void objectRecieved(Object mObject){}

    public void connectionToUserLost(String mUser){}
    
    public void userJoins(String mUser){}
    
    public void userLeaves(String mUser){}
    
    /**
     * Whatever the joining client sent is returned as-is and ends up in slot 2 of the tryAddUser
     * reply.
     */
    public Object fetchClientConstrObj(Object mObject){
    	return mObject;
    }
	
}
