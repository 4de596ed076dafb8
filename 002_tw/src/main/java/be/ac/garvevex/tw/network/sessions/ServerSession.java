/*
 * Abstract server side of a named session: it holds the ServerUser members in the Vector reference
 * passed to the constructor and admits users through tryAddUser, subject to the subclass's
 * isUserAllowed. Outgoing data is wrapped as a two-slot Vector of session name and object before
 * going to the DedicatedServer. Send failures are printed and swallowed, so callers never see the
 * IOException.
 */
package be.ac.garvevex.tw.network.sessions;

import java.io.IOException;
import java.util.Vector;

public abstract class ServerSession {
    
    public String mSessionName;
	public String mGenericName;
    public Vector mUserList = new Vector(); // List(ServerUser)
    DedicatedServer mDedicatedServer;
    
    // TODO Voeg loglijst toe
    
    public ServerSession(String Name, Vector userList, DedicatedServer dedicatedServer){ 
		mSessionName = Name;
		mDedicatedServer = dedicatedServer;
        mUserList = userList;
    }
	
    public void setGenericName(String name){
		mGenericName = name;
	}

	/**
	 * Returns three slots: 0 says whether the user was admitted, 1 is the live member list in both
	 * cases, and 2 is the subclass's construction object or null on refusal. Admission also
	 * records this session on the user.
	 */
	public Object[] tryAddUser(ServerUser mUser, Object clientPreConstr){
		Object[] mObject = new Object[3];
		if (isUserAllowed(mUser)){
			mUserList.addElement(mUser);
			mUser.addSession(this);
			mObject[0] = new Boolean(true);
			mObject[2] = fetchClientConstrObj(clientPreConstr);
		}
		else{
			mObject[0] = new Boolean(false);
			mObject[2] = null;
		}
		mObject[1] = mUserList;
		return mObject;
    }
    
    public abstract Object fetchClientConstrObj(Object clientPreConstr);
    
    public abstract boolean isUserAllowed(ServerUser mUser);

    /**
     * Undoes both sides of tryAddUser: the user leaves this list and this session leaves the
     * user's list.
     */
    public void removeUser(ServerUser mUser){
        mUserList.remove(mUser);
        mUser.participatingSessionsList.remove(this);
		
		// TODO geval beschouwen, dat er geen users meer zijn...
    }

    public int numberOfUsers(){ return mUserList.size(); }

    public Vector giveUsers(){ return mUserList; }
    
    public abstract void objectRecieved(Object object);
	
	public void sendObject(Object objToSend, Vector recipients){
        Vector markedObject = new Vector();
        markedObject.add(mSessionName);	
		markedObject.add(objToSend);
        try{
            mDedicatedServer.sendObject(markedObject, recipients);
        }
        catch(IOException e){
        	e.printStackTrace();
        }
	}
    
    public void sendObject(Object objToSend, ServerUser recipient){
		Vector markedObject = new Vector();
        markedObject.add(mSessionName);	
		markedObject.add(objToSend);
        try{
            mDedicatedServer.sendObject(markedObject, recipient);
        }
        catch(IOException e){
        	e.printStackTrace();
        }
	}
    
    public void sendObject(Object objToSend){
		Vector markedObject = new Vector();
        markedObject.add(mSessionName);	
		markedObject.add(objToSend);
        try{
        	System.out.println("mUserList is " + mUserList);	
            mDedicatedServer.sendObject(markedObject, mUserList);
        }
        catch(IOException e){
        	e.printStackTrace();
        }
	}
    
    public abstract void userJoins(String userName);
    public abstract void userLeaves(String userName);
    public abstract void connectionToUserLost(String mUser);
    
    public void stopSession(){}
    
    
}
