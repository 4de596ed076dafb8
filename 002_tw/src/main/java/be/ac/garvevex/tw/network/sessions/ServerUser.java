/*
 * Server-side record of one connected user: name, numeric ID, owning DedicatedServer, the sessions
 * the user takes part in and an authentication flag. Join, start and leave calls look sessions up
 * on the DedicatedServer by name and keep participatingSessionsList in step with each session's
 * member list.
 */
package be.ac.garvevex.tw.network.sessions;

import java.util.Vector;

public class ServerUser {

    int mID;
    
    String mName;

    DedicatedServer mDedicatedServer;
    
    Vector participatingSessionsList = new Vector();
    
    Vector sessionsStateList = new Vector();
    
    boolean authenticated = false;

    public ServerUser(String name, int ID, DedicatedServer ds) {
        mDedicatedServer = ds;
        mID = ID;
        mName = name;
    }
    
    public int getId(){
    	return mID;
    }
	
	public String getName(){
		return mName;
	}

    void addSession(ServerSession sessionToAdd) {
        participatingSessionsList.addElement(sessionToAdd);
    }

    public void joinSessionByName(String sessionToJoin, Object clientPreConstr){
        ServerSession mSessionToJoin = mDedicatedServer.fetchSessionByName(sessionToJoin);
		// The tryAddUser reply, including whether the user was admitted, is not used here; on
		// success tryAddUser itself adds the session to this user.
		mSessionToJoin.tryAddUser(this, clientPreConstr);
    }

    public void joinSession(ServerSession sessionToJoin, Object clientPreConstr){
        sessionToJoin.tryAddUser(this, clientPreConstr);
    }
    
    public void startSession(Class sessionToStart, String sessionNameToStart, Object sessionConstrParams, String mGenericName){
		System.out.println("Class sessionToStart is " + sessionToStart.getName() + "(van type " + mGenericName);
		try{
			Vector initializatorVector = new Vector();
			initializatorVector.addElement(this);
			// The array follows the ServerSession subclass constructor shape, as in
			// DefaultServerSession: name, a user Vector holding only this user, server and
			// construction parameters; the session is recorded here only when initiateSession
			// returns true.
			if (mDedicatedServer.initiateSession(sessionToStart, 
			new Object[] {sessionNameToStart, initializatorVector, mDedicatedServer, sessionConstrParams}, mGenericName)){
				participatingSessionsList.add(mDedicatedServer.fetchSessionByName(sessionNameToStart));
				// TODO: voorzie een remove-sessie-functie en een aangepaste stopSession-methode
			}
		}
		catch(RuntimeException e){
    		e.printStackTrace();
    	}
	}

    public void leaveSession(String sessionNameToLeave){
		ServerSession sessionToLeave = mDedicatedServer.fetchSessionByName(sessionNameToLeave);
		sessionToLeave.removeUser(this);
        participatingSessionsList.remove(sessionToLeave);
    }
	
	public boolean isAuthenticated(){
		return authenticated;
	}
	
	public void setAuthentication(boolean value){
		authenticated = value;
	}
}
