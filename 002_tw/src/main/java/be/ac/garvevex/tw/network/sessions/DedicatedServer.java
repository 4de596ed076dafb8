/*
 * Runs a multi-user session server on top of NetworkServer. Each new connection becomes a guest
 * user, and the server relays remote method calls and objects between clients and server-side
 * sessions. Incoming messages are Vectors whose slots hold a call-or-object flag, a session name,
 * a flag, recipient names and a payload. processNetworkDataReceivedEvent sends each one to
 * invokeMethod (a reflective call on a session, or on the server for a listed set of names),
 * forwards it to other users, or returns a reply tagged with the request's UUID. Shared state
 * lives in lists of connected users, running sessions and session definitions, and the constructor
 * must run first because it registers this object as the network listener that drives everything
 * else.
 */
package be.ac.garvevex.tw.network.sessions;

import be.ac.garvevex.tw.network.AddressLister;
import be.ac.garvevex.tw.network.NetworkDataReceivedEvent;
import be.ac.garvevex.tw.network.NetworkDisconnectedEvent;
import be.ac.garvevex.tw.network.NetworkEventListener;
import be.ac.garvevex.tw.network.NetworkNewConnectionEvent;
import be.ac.garvevex.tw.network.NetworkServer;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.UUID;
import java.util.Vector;

public class DedicatedServer implements NetworkEventListener {

	/**
	 * Counter for guest names. addGuest uses the current value and then increments it, so the
	 * first connection becomes "guest0" and the second "guest1". It is never decremented, so a
	 * disconnect does not free a number.
	 */
	int numberOfGuests = 0;

	/**
	 * The Vector (or list) of sessions currently running on the server.
	 */
	Vector runningSessionsList = new Vector();

	/**
	 * The Vector (or list) of users currently connected to the server.
	 */
	Vector globalUserList = new Vector();
	
	/**
	 * Each entry is an Object[2] of {genericName, session class name}. defineSession appends
	 * entries and fetchClientSessionClass scans them in order.
	 */
	public Vector definedSessions = new Vector();
	
	/**
	 * Set once in the constructor; every send goes through it, addressed by the user's numeric
	 * connection ID.
	 */
	NetworkServer mNetworkServer;

	/**
	 * Pending reply handlers, matched by UUID when a message flagged as a returned value arrives.
	 */
	Vector resultFetchersList = new Vector();

	/**
	 * The server methods a client may call without a session name: those DedicatedClient calls.
	 */
	static final java.util.List CLIENT_METHODS = java.util.Arrays.asList(new String[] {
		"fetchGlobalUserListArray", "fetchRunningSessionsArray", "isAllowedToStartSession", "isAllowedToJoinSession",
		"tryLoginGuest", "broadcastUserLeavesEvent", "broadcastKillSession", "fetchUsersArrayOfSession"});

	/**
	 * [GEBRUIK] Fetches a {@link ServerSession ServerSession}-object from the
	 * sessionsList, by using its name as search-criterium.
	 */
	final ServerSession fetchSessionByName(String sessionToFetch) {
		// Linear scan: the first session whose name equals the argument wins. The result is null
		// when none matches, and several callers use it without checking.
		ServerSession nextSession = null;
		Iterator runningSessionsListIter = runningSessionsList.iterator();
		while (runningSessionsListIter.hasNext()) {
			nextSession = (ServerSession) runningSessionsListIter.next();
			if (nextSession.mSessionName.equals(sessionToFetch))
				return nextSession;
		}
		return null;
	}


	/**
	 * [GEBRUIK] Fetches an {@link ServerUser ServerUser}-object from the
	 * globalUserList, by using its name as search-criterium.
	 */
	final ServerUser fetchUserByName(String userToFetch) {
		// Linear scan by name. Names are not kept unique (broadcastUserLogin renames without a
		// check), so if two users share a name the one added first is returned.
		ServerUser nextUser = null;
		Iterator globalUserListIter = globalUserList.iterator();
		while (globalUserListIter.hasNext()) {
			nextUser = (ServerUser) globalUserListIter.next();
			if (nextUser.mName.equals(userToFetch))
				return nextUser;
		}
		return null;
	}
	
	final Vector fetchUsersByName(String[] userNames){
		// Unknown names are skipped silently and repeated names are not merged. For example, {"a",
		// "x", "a"} with no user "x" yields [a, a], so user a would receive a forwarded message
		// twice.
		Vector users = new Vector();
		for(int i = 0; i < userNames.length; i++){
			ServerUser user = this.fetchUserByName(userNames[i]);
			if (user != null) users.add(user);
		}
		return users;
	}


	/**
	 * [GEBRUIK] Fetches an {@link ServerUser ServerUser}-object from the
	 * globalUserList, by using its ID as search-criterium.
	 */
	final ServerUser fetchUserByID(int userIDToFetch) {
		// Matches the connection ID stored in mID and returns null for an ID with no user, for
		// example after that user was removed.
		ServerUser nextUser = null;
		Iterator globalUserListIter = globalUserList.iterator();
		while (globalUserListIter.hasNext()) {
			nextUser = (ServerUser) globalUserListIter.next();
			if (nextUser.mID == userIDToFetch)
				return nextUser;
		}
		return null;
	}

	
	final int fetchIDByUser(ServerUser user){
		// indexOf compares with equals. If the user is not in the global list it returns -1, and
		// get(-1) throws ArrayIndexOutOfBoundsException, so callers must pass a connected user.
		int ind = globalUserList.indexOf(user);
		ServerUser userWithIdToFetch = (ServerUser) globalUserList.get(ind);
		return userWithIdToFetch.mID;	
	}

	final ResultFetcher fetchResultFetcherByUUID(UUID mID) {
		ResultFetcher nextFetcher = null;
		Iterator resultFetchersListIter = resultFetchersList.iterator();
		while (resultFetchersListIter.hasNext()) {
			nextFetcher = (ResultFetcher) resultFetchersListIter.next();
			// A compareTo result of 0 means both UUIDs hold the same 128-bit value.
			if (nextFetcher.mUUID.compareTo(mID) == 0)
				return nextFetcher;
		}
		return null;
	}


	/**
	 * [GEBRUIK] Fetches a {@link Class Class}-object of a specific subclass of
	 * the ServerSession-class, by using its name as search-criterium.
	 */
	final Class fetchClientSessionClass(String genericSessionName) {
		Class mClass = null;
		try {
			// The default class is loaded first, so a generic name with no definition falls back
			// to DefaultServerSession instead of null.
			mClass = Class.forName("be.ac.garvevex.tw.network.sessions.DefaultServerSession");
			for(int i = 0; i < definedSessions.size();i++){
				// The first matching definition wins, because the loop breaks there; a later
				// definition with the same generic name is never reached.
				if(genericSessionName.equals(((Object[])definedSessions.get(i))[0])){
					mClass = Class.forName((String)((Object[])definedSessions.get(i))[1]);
					break;
				}
			}
			return mClass;
		} catch (ClassNotFoundException e) {
			// If a mapped class name cannot be loaded, mClass still holds DefaultServerSession
			// from the first forName, so that class is returned. Null results only when the
			// default class itself cannot be loaded.
			e.printStackTrace();
		}
		return mClass;
	}

	/**
	 * [GEBRUIK] Returns an Vector object containing an array of Object-objects.
	 * Each subobject contains 1. the name of the session 2. its genericName 
	 */
	public Vector fetchRunningSessionsArray() {
		Vector arrayVector = new Vector();
		for (int i = 0; i < this.runningSessionsList.size(); i++) {
			// One {session name, generic name} pair per running session, in the order the sessions
			// were added.
			arrayVector.add(new Object[]{
				((ServerSession) this.runningSessionsList.get(i)).mSessionName,
				((ServerSession) this.runningSessionsList.get(i)).mGenericName 
											   });
		}
		return arrayVector;
	}

	/**
	 * Returns an array with the names of all users connected to the server.
	 * 
	 */
	public Vector fetchGlobalUserListArray(){
		Vector arrayVector = new Vector();
		for(int i = 0; i < this.globalUserList.size();i++){
			arrayVector.add(((ServerUser)this.globalUserList.get(i)).mName);
		}
		return arrayVector;
	}
	
	/**
	 * [GEBRUIK] Returns an array of Strings, describing the names of the
	 * users that participate in a specific session.
	 */
	public String[] fetchUsersArrayOfSession(String sessionName) {
		// Throws NullPointerException when no session has this name, because fetchSessionByName
		// then returns null.
		Vector userList = this.fetchSessionByName(sessionName).mUserList;
		String[] usersArray = new String[userList.size()];
		for (int i = 0; i < userList.size(); i++) {
			usersArray[i] = ((ServerUser) (userList.get(i))).mName;
		}
		return usersArray;
	}

	/**
	 * [GEBRUIK] Add one ServerSession-object to the sessionsList.
	 * @param sessionToStart the ServerSession-object that will become a
	 *   new running session.
	 */
	final void addSession(ServerSession sessionToStart, String sessionNameToStart) {
		// The name is set before the session becomes visible to fetchSessionByName; no check is
		// made for duplicate names.
		sessionToStart.mSessionName = sessionNameToStart;
		this.runningSessionsList.add(sessionToStart);
	}

	/**
	 * [GEBRUIK] Initiates a Session on the server.
	 * @param sessionToStart a class representing the class of the session
	 *   to instantiate.
	 * @param constructorParams arguments to pass to the constructor of the
	 *   new session.
	 */
	final boolean initiateSession(Class sessionToStart, Object[] constructorParams, String mGenericName) {
		try {
			// getConstructors lists only public constructors, in no guaranteed order, so index 0
			// is predictable only when the session class declares exactly one. An empty array
			// throws ArrayIndexOutOfBoundsException, which is not caught here but is caught in
			// startSession.
			Constructor[] sessionConctructor = sessionToStart.getConstructors();
			try {
				// The constructor must accept the given argument array. A mismatch surfaces as
				// IllegalArgumentException, and the method returns false without adding anything.
				Object newObjSession = sessionConctructor[0].newInstance(constructorParams);
				((ServerSession) newObjSession).setGenericName(mGenericName);
				// Added directly rather than through addSession, so the session's name comes only
				// from its constructor arguments.
				this.runningSessionsList.add(newObjSession);
				return true;
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				return false;
			} catch (InstantiationException e) {
				e.printStackTrace();
				return false;
			} catch (IllegalAccessException e) {
				e.printStackTrace();
				return false;
			} catch (InvocationTargetException e) {
				e.printStackTrace();
				return false;
			}
		} catch (SecurityException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * [GEBRUIK] Starts a new session of the given class under the given name
	 * and adds it to the running sessions.
	 */
	public void startSession(Class sessionToStart, String sessionNameToStart, Object sessionConstrParams, String mGenericName) {
		try {
			Vector initializatorVector = new Vector();
			// The constructor receives {name, a fresh empty Vector, custom parameters}.
			// initiateSession's true/false result is discarded, so a failed start shows only as a
			// printed stack trace.
			this.initiateSession(sessionToStart, new Object[] {
										   sessionNameToStart, initializatorVector, sessionConstrParams}
								   , mGenericName);
		} catch (RuntimeException e) {
			// Runtime failures such as a failed cast to ServerSession, or a class with no public
			// constructor, end up here.
			e.printStackTrace();
		}
	}


	/// End-user functions.

	public void removeUser(ServerUser userToRemove) {
		// A copy, since leaving a session removes it from the user's own list.
		Vector sessionsList = (Vector) userToRemove.participatingSessionsList.clone();
		// Each leave goes through broadcastUserLeavesEvent, so every session and its remaining
		// members are told before the user disappears.
		for (int i = 0; i < sessionsList.size(); i++) {
			this.broadcastUserLeavesEvent(((ServerSession) sessionsList.get(i)).mSessionName, userToRemove.mName);
		}
		// Removed from the global list last, because broadcastUserLeavesEvent looks the user up by
		// name in that list.
		this.globalUserList.remove(userToRemove);
	}

	public boolean tryLoginGuest(String guestName, String pass, String userName) {
		// Renames the user currently called guestName to userName and broadcasts the change; the
		// method returns true in every case.
		this.broadcastUserLogin(guestName, userName);
		return true;
	}

	public void addGuest(int ID) {
		// The name is built before the counter is incremented. ID is the connection ID that
		// sendData addresses.
		ServerUser mNewGuest = new ServerUser("guest" + this.numberOfGuests, ID, this);
		this.globalUserList.add(mNewGuest);
		this.numberOfGuests++;
	}


	public void sendObject(Object objToSend, ServerUser recipient) throws IOException{
		// The ID is looked up through the global list rather than read from recipient.mID, so the
		// recipient must still be connected. A false result from sendData is only logged.
		if(!mNetworkServer.sendData(this.fetchIDByUser(recipient), objToSend)){
			System.out.println("Kan data naar de user " + recipient.mName + " niet verzenden. Wellicht foute ID (" + recipient.mID + ").");
		}
	}
	
	public void sendObject(Object objToSend, Vector recipients) throws IOException{
		for(int i = 0; i < recipients.size();i++){
			// Uses each user's mID directly, so a send to a user no longer in the global list is
			// still attempted.
			if(!mNetworkServer.sendData(((ServerUser)recipients.get(i)).mID, objToSend)){
				System.out.println("Kan data naar de user " + ((ServerUser)recipients.get(i)).mName + " niet verzenden. Wellicht foute ID (" + ((ServerUser)recipients.get(i)).mID + ").");
			}
		}
	}

	public void sendObject(Object objToSend) throws IOException{
		// Sends to every connected user in list order; one failed send does not stop the rest.
		for(int i = 0; i < this.globalUserList.size();i++){
			if(!mNetworkServer.sendData(((ServerUser)this.globalUserList.get(i)).mID, objToSend)){
				System.out.println("Kan data naar de user " + ((ServerUser)this.globalUserList.get(i)).mName + " niet verzenden. Wellicht foute ID (" + ((ServerUser)this.globalUserList.get(i)).mID + ").");
			}
		}
	}
	
	
	public void sendClientMethod(ServerUser recipient, boolean getResult, String SessionName, String methodToInvoke, Object[] parameters, Class[] parameterTypes) {
		// Payload layout shared with processNetworkDataReceivedEvent: [0] method name, [1]
		// arguments, [2] argument types, [3] request UUID, [4] whether this is a returned value.
		// Slot 3 stays null here, so the client is not asked for an answer.
		Object[] os = new Object[5];
		os[0] = methodToInvoke;
		os[1] = parameters;
		os[2] = parameterTypes;
		//uitvoeren als 'void'
		os[4] = new Boolean(false);
		// The true flag marks the message as a method call rather than a plain object.
		ServerMarkedObject smo = new ServerMarkedObject(true, SessionName, os);
		try {
			// IOExceptions are printed and swallowed, so one failed send does not abort the
			// broadcast loops in the overloads below.
			if(!mNetworkServer.sendData(this.fetchIDByUser(recipient), smo.getVector())){
				System.out.println("Kan data naar de user " + recipient.mName + " niet verzenden. Wellicht foute ID (" + recipient.mID + ").");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}


	public void sendClientMethod(Vector recipients, String SessionName, String methodToInvoke, Object[] parameters, Class[] parameterTypes) {
		for (int i = 0; i < recipients.size(); i++) {
			// Each recipient gets a separate message built by the single-user overload, always
			// without asking for a result.
			this.sendClientMethod((ServerUser) recipients.get(i), false, SessionName, methodToInvoke, parameters, parameterTypes);
		}
	}


	public void sendClientMethod(String SessionName, String methodToInvoke, Object[] parameters, Class[] parameterTypes) {
		// Sends to every connected user. SessionName may be null for events that are not tied to a
		// session.
		for (int i = 0; i < this.globalUserList.size(); i++) {
			this.sendClientMethod((ServerUser) this.globalUserList.get(i), false, SessionName, methodToInvoke, parameters, parameterTypes);
		}
	}

	/// Called from client
	
	public boolean isAllowedToStartSession(String userName, String mGenericSessionName, String sessionName, Object customParams) {
		// For an undefined generic name this is the default class rather than null, so the else
		// branch is reached only when class loading fails outright.
		Class mClass = fetchClientSessionClass(mGenericSessionName);
		if(mClass != null){
			ServerUser mUser = this.fetchUserByName(userName);
			// Throws NullPointerException if no connected user has this name.
			mUser.startSession(mClass, sessionName, customParams, mGenericSessionName);
			// Every connected user, including the one who started the session, is told about the
			// new session.
			this.sendClientMethod(this.globalUserList, null, "fireSessionStartsEvent", new Object[]{sessionName, mGenericSessionName}, null);
			return true;
		}
		else{
			System.err.println("Class could not be found to match genericName");
		}
		return false;
	}
	
	/**
	 * Asks a session if it is allowed to join a session.
	 * @return
	 * 0: Boolean -> true = is allowed
	 * 1: Object
	 * 2: String[] UserNames in the session on the moment client joined.
	 */
	public Object[] isAllowedToJoinSession(String userName, String sessionName, Object clientPreConstr){
		ServerSession mSession = this.fetchSessionByName(sessionName);
		// a session that no longer runs is not joined
		if (mSession == null) return new Object[]{Boolean.FALSE, null, new String[0]};
		Object[] result = new Object[3];
		// tryAddUser's reply is read as [0] Boolean allowed, [1] Vector of ServerUser members, [2]
		// an extra object. These slots are reordered below into the documented result.
		Object[] o = mSession.tryAddUser(this.fetchUserByName(userName), clientPreConstr);
		result[0] = o[0];
		result[1] = o[2];
		// Members are converted to names so the reply carries plain strings rather than
		// server-side user objects.
		int mSize = ((Vector)o[1]).size();
		String[] userList = new String[mSize];
		for(int i = 0; i < mSize; i++){
			userList[i] = ((ServerUser)((Vector)o[1]).get(i)).getName();
		}
		result[2] = userList;
		// Only an accepted join is announced.
		if(((Boolean)result[0]).booleanValue()){
			Vector vectorWithremovedUser = new Vector();
			// Cloned so that removing the joiner does not change the session's real member list.
			// For example, with members [a, b, c] where c is the joiner, only a and b receive
			// preUserJoins.
			vectorWithremovedUser = (Vector) this.fetchSessionByName(sessionName).mUserList.clone();
			vectorWithremovedUser.remove(this.fetchUserByName(userName));
			this.sendClientMethod(vectorWithremovedUser, sessionName, "preUserJoins", new Object[]{userName}, null);
		}
		return result;
	}

	public void broadcastUserLeavesEvent(String sessionName, String userName) {
		ServerSession mServerSession = this.fetchSessionByName(sessionName);
		// Removal happens before the broadcast below, so the leaving user is not among the
		// recipients of userLeavesSession. An unknown session name throws NullPointerException.
		mServerSession.removeUser(this.fetchUserByName(userName));
		mServerSession.userLeaves(userName);
		this.sendClientMethod(mServerSession.mUserList, null, "userLeavesSession", new Object[]{sessionName, userName}, null);
	}


	public void broadcastKillSession(String sessionName) {
		ServerSession mServerSession = this.fetchSessionByName(sessionName);
		// When no session has that name nothing is removed, yet every user is still sent
		// fireSessionStopsEvent.
		this.runningSessionsList.remove(mServerSession);
		mServerSession = null;
		this.sendClientMethod(this.globalUserList, null, "fireSessionStopsEvent", new Object[]{sessionName}, null);
	}

	public void broadcastUserLogin(String oldName, String newName) {
		ServerUser mServerUser = this.fetchUserByName(oldName);
		// No check is made that newName is free, and an unknown oldName throws
		// NullPointerException.
		mServerUser.mName = newName;
		this.sendClientMethod(this.globalUserList, null, "fireUserLogsInEvent", new Object[]{oldName, newName}, null);
	}
	
	
	public void processNetworkDisconnectedEvent(NetworkDisconnectedEvent e){
		//clean up user.
		int disconnectedUserID = Integer.parseInt(e.getSource().toString());
		ServerUser disconnectedUser = this.fetchUserByID(disconnectedUserID);
		String tempName = disconnectedUser.mName;
		// Because the user is removed first, the offline broadcast below reaches only the
		// remaining users.
		this.removeUser(disconnectedUser);
		this.sendClientMethod(this.globalUserList, null, "fireUserOfflineEvent", new Object[]{tempName}, null);
		System.out.println("====server console : user left====");
		System.out.println("====lijst geconnecteerde users====");
		for(int i = 0; i < this.globalUserList.size(); i++){
			System.out.println("===>" + ((ServerUser)this.globalUserList.get(i)).mName);
		}
		System.out.println("==================================");
	}
	
	public void processNetworkDataReceivedEvent(NetworkDataReceivedEvent e){
		//analyse received data and take appropriate action when necessary.
		int senderID = Integer.parseInt(e.getSource().toString());
		Object recievedObject = e.getReceivedData();
		// Messages must be Vectors laid out as [0] Boolean call flag, [1] session name or null,
		// [2] Boolean, [3] recipient names or null, [4] payload. Anything else fails with
		// ClassCastException.
		Vector recievedVector = (Vector) recievedObject; 
		if(((Boolean)recievedVector.get(0)).booleanValue()){
			//When the obj is a remote method call.
			if(((Boolean)((Object[]) recievedVector.get(4))[4]).booleanValue()){
				//return value ==> post-processing
				ResultFetcher rf = this.fetchResultFetcherByUUID(((UUID)((Object[]) recievedVector.get(4))[3]));
				// A reply with no matching fetcher is logged and dropped.
				if(rf != null){
					// Slot 0 holds the returned value; setResult runs before resultFetched, so the
					// value is in place when the fetcher is notified.
					rf.setResult(((Object[]) recievedVector.get(4))[0]);
					rf.resultFetched();
				}
				else{
					System.err.println("Retrieving result failed. ResultFetcher was not found.");
				}
			}
			else{
				//method invocation ==> pre-processing
				if(((Object[]) recievedVector.get(4))[3] instanceof UUID){
					//only invoke a method. But where needed an answer.
					Object result;
					// A UUID in payload slot 3 means the sender waits for an answer. The call runs
					// on the named session, or on the server when the name is null.
					if(recievedVector.get(1) != null) result = invokeMethod((String)recievedVector.get(1), (String)((Object[]) recievedVector.get(4))[0] , (Object[]) ((Object[]) recievedVector.get(4))[1], (Class[]) ((Object[]) recievedVector.get(4))[2]);
					else result = invokeMethod(null, (String)((Object[]) recievedVector.get(4))[0] , (Object[]) ((Object[]) recievedVector.get(4))[1], (Class[]) ((Object[]) recievedVector.get(4))[2]);
					String s = (String)recievedVector.get(1);
					// The reply reuses the payload layout: [0] result, [3] the request's UUID so
					// the sender can match it, [4] true to mark a returned value. A failed or void
					// call still sends a reply carrying null.
					Object[] os = new Object[5];
					os[0] = result;
					os[3] = (UUID) ((Object[])recievedVector.get(4))[3];
					os[4] = new Boolean(true);
					ServerMarkedObject mServerMarkedObject = new ServerMarkedObject(true, s, os);
					try {
						// Sent only to the sender, found by this event's connection ID.
						this.sendObject(mServerMarkedObject.getVector(), this.fetchUserByID(senderID));
					} catch (IOException ioe) {
						ioe.printStackTrace();
					}
				}
				else{
					//When the obj is a regular method call.
					//only if the sessionname has been told, the method must be considered. The other parts of construction can be left null
					if(recievedVector.get(1) != null){
						//When its a session-specific method to invoke.
						if(((Boolean)recievedVector.get(2)).booleanValue()) invokeMethod((String)recievedVector.get(1), (String)((Object[]) recievedVector.get(4))[0] , (Object[]) ((Object[]) recievedVector.get(4))[1], (Class[]) ((Object[]) recievedVector.get(4))[2]);
						else {
							// With slot 2 false, the call is not run here. It is forwarded to the
							// users named in slot 3, with the UUID slot cleared and the reply flag
							// false.
							String s = (String)recievedVector.get(1);
							Object[] os = new Object[5];
							os[0] = (String)((Object[]) recievedVector.get(4))[0];
							os[1] = (Object[]) ((Object[]) recievedVector.get(4))[1];
							os[2] = (Class[]) ((Object[]) recievedVector.get(4))[2];
							os[4] = new Boolean(false);
							ServerMarkedObject mServerMarkedObject = new ServerMarkedObject(true, s, os);
							try {
								// Slot 3 must hold a String array; names with no connected user
								// are skipped.
								this.sendObject(mServerMarkedObject.getVector(), this.fetchUsersByName((String[])(Object[])recievedVector.get(3)));
							} catch (IOException ioe) {
								ioe.printStackTrace();
							}
						}
					}
					else{
						//The methodcall does not belong to a session
						this.invokeMethod(null, (String)((Object[]) recievedVector.get(4))[0] , (Object[]) ((Object[]) recievedVector.get(4))[1], (Class[]) ((Object[]) recievedVector.get(4))[2]);
					}
				}
			}
		}
		else if(!((Boolean)recievedVector.get(0)).booleanValue()){
				//broadcast/unicast + invoke method
				if(recievedVector.get(3) != null){
					//unicast
					try {
						// Plain objects are forwarded with the false flag and the same session
						// name.
						ServerMarkedObject mServerMarkedObject = new ServerMarkedObject(false, (String) recievedVector.get(1), recievedVector.get(4));
						this.sendObject(mServerMarkedObject.getVector(), this.fetchUsersByName((String[])recievedVector.get(3)));
					} catch (IOException ioe) {
						ioe.printStackTrace();
					}
				}
				// Runs whether or not the object was forwarded above, so one object can reach both
				// the named users and the server-side session.
				ServerSession mSession = this.fetchSessionByName((String)recievedVector.get(1));
				// Delivered to the session only when slot 2 is the Boolean.TRUE instance and the
				// session is still running.
				if(recievedVector.get(2) == Boolean.TRUE && mSession != null){
					mSession.objectRecieved(recievedVector.get(4));	
				}
		}
		else{
			System.err.println("Recieved objet not consistant with ClientMarkedObject");
		}
	}
	
	public void processNetworkNewConnectionEvent(NetworkNewConnectionEvent e){
		// Same ID parsing as in the other event handlers.
		int connectedID = Integer.parseInt(e.getSource().toString());
		//voeg de connected user toe aan de globallist.
		this.addGuest(connectedID);
		// The guest is already in the list at this point, so the lookups by connectedID below
		// succeed. The new user first receives its own name through setThisUser, and then
		// everyone, including the new user, gets fireUserOnlineEvent.
		System.out.println("===server console: user joined====");
		System.out.println("===lijst geconnecteerde users=====");
		for(int i = 0; i < this.globalUserList.size(); i++){
			System.out.println("===>" + ((ServerUser)this.globalUserList.get(i)).mName + " : " + ((ServerUser)this.globalUserList.get(i)).mID);
		}
		System.out.println("==================================");
		//stuur de logingegevens naar de gebruiker(setthisuser = bij login bijwerken mThisUser ).
		this.sendClientMethod(this.fetchUserByID(connectedID), false, null, "setThisUser", new Object[]{this.fetchUserByID(connectedID).mName}, null);
		//stuur naar alle users op de server dat een nieuwe user verbonden is.
		this.sendClientMethod(this.globalUserList, null, "fireUserOnlineEvent", new Object[]{this.fetchUserByID(connectedID).mName}, null);
	}
	
	
	/// End-user functions (Session).

	/**
	 * [GEBRUIK] Looks up the session with the name given, on the server.
	 * The session itself is not stopped here.
	 * @param sessionNameToStop a string containing the name of the Session to
	 *   stop.
	 */
	void stopSession(String sessionNameToStop) {
		this.fetchSessionByName(sessionNameToStop);
	}

	private Object invokeMethod(String SessionName, String methodToInvoke, Object[] parameters, Class[] parameterTypes) {
		Object result = null;
		Method mMethod = null;
		Class[] classParametersTypes;
		// A null argument array means a method with no arguments.
		if (parameters == null) {
			classParametersTypes = new Class[0];
		} else {
			classParametersTypes = new Class[parameters.length];
			// Without explicit types, the types are derived from the arguments themselves, and
			// getMethod then needs an exact match on those types.
			if (parameterTypes == null) {
				for (int i = 0; i < parameters.length; i++) {
					// A null argument throws NullPointerException here, because its class cannot
					// be taken.
					Class compClass = parameters[i].getClass();
					if (! compClass.isArray()) {
						// Wrapper objects map to primitive types, so {new Integer(1)} becomes
						// {int.class} and finds TestMethod(int), whereas a method declared with an
						// Integer parameter would not match. Any other object uses its exact
						// runtime class: a String argument matches a String parameter but not one
						// declared as Object.
						if (parameters[i] instanceof Integer)
							classParametersTypes[i] = Integer.TYPE;
						else if (parameters[i] instanceof Boolean)
							classParametersTypes[i] = Boolean.TYPE;
						else if (parameters[i] instanceof Character)
							classParametersTypes[i] = Character.TYPE;
						else if (parameters[i] instanceof Byte)
							classParametersTypes[i] = Byte.TYPE;
						else if (parameters[i] instanceof Short)
							classParametersTypes[i] = Short.TYPE;
						else if (parameters[i] instanceof Long)
							classParametersTypes[i] = Long.TYPE;
						else if (parameters[i] instanceof Float)
							classParametersTypes[i] = Float.TYPE;
						else if (parameters[i] instanceof Double)
							classParametersTypes[i] = Double.TYPE;
						else if (parameters[i] instanceof Void)
							classParametersTypes[i] = Void.TYPE;
						else if (parameters[i] instanceof Vector)
							classParametersTypes[i] = Vector.class;
						else if (parameters[i] instanceof Object)
							classParametersTypes[i] = compClass;
						else {
							System.err.println("Couldn't get arg" + i + " TYPE.");
						}
					} else {
						// Arrays of primitives keep their own array type; for example, an int[]
						// argument gives int[].class.
						Class componentType = parameters[i].getClass().getComponentType();
						if (componentType.isPrimitive()) { //int, boolean, char, ...
							if (componentType == Integer.TYPE)
								classParametersTypes[i] = int[].class;
							else if (componentType == Boolean.TYPE)
								classParametersTypes[i] = boolean[].class;
							else if (componentType == Character.TYPE)
								classParametersTypes[i] = char[].class;
							else if (componentType == Byte.TYPE)
								classParametersTypes[i] = byte[].class;
							else if (componentType == Short.TYPE)
								classParametersTypes[i] = short[].class;
							else if (componentType == Long.TYPE)
								classParametersTypes[i] = long[].class;
							else if (componentType == Float.TYPE)
								classParametersTypes[i] = float[].class;
							else if (componentType == Double.TYPE)
								classParametersTypes[i] = double[].class;
							else if (componentType == Void.TYPE)
								classParametersTypes[i] = Void.TYPE;
							else if (componentType == Vector.class)
								classParametersTypes[i] = Vector.class;
							else if (componentType == Object.class) {
								System.out.println("Het is een object! (dees zou niet mogen voorvallen)");
								classParametersTypes[i] = Arrays.class;
							}
							else {
								System.err.println("Couldn't get arg" + i + " TYPE.");
							}
						} else { //String, Integer, Boolean,...
							// For object arrays, componentType.getClass() is always Class, so that
							// test matches and the array's own class is used: a String[] argument
							// gives String[].class.
							componentType = parameters[i].getClass().getComponentType();
							if (componentType == Integer.TYPE)
								classParametersTypes[i] = Integer[].class;
							else if (componentType == Boolean.TYPE)
								classParametersTypes[i] = Boolean[].class;
							else if (componentType == Character.TYPE)
								classParametersTypes[i] = Character[].class;
							else if (componentType == Byte.TYPE)
								classParametersTypes[i] = Byte[].class;
							else if (componentType == Short.TYPE)
								classParametersTypes[i] = Short[].class;
							else if (componentType == Long.TYPE)
								classParametersTypes[i] = Long[].class;
							else if (componentType == Float.TYPE)
								classParametersTypes[i] = Float[].class;
							else if (componentType == Double.TYPE)
								classParametersTypes[i] = Double[].class;
							else if (componentType == Void.TYPE)
								classParametersTypes[i] = Void.TYPE;
							else if (componentType == Vector.class)
								classParametersTypes[i] = Vector.class;
							else if (componentType.getClass() == Class.class)
								classParametersTypes[i] = compClass;
							else if (componentType == Object.class)
								classParametersTypes[i] = compClass;
							else {
								System.err.println("Couldn't get arg" + i + " TYPE.");
							}
						}
					}
				}
			} else {
				// Explicit types are used as given and must match the target method's parameter
				// list exactly.
				classParametersTypes = parameterTypes;
			}
		}
		try {
			if (SessionName != null) { //Met sessiename. (alle aanroepen).
				// With a session name, the method is looked up on the session's runtime class,
				// which covers public methods only, inherited ones included.
				ServerSession theSession = this.fetchSessionByName(SessionName);
				// An unknown session yields null without any message.
				if (theSession == null) return null;
				Class sessionClass = theSession.getClass();
				// getMethod throws NoSuchMethodException rather than returning null, so a missing
				// method ends in the catch below and the result stays null.
				mMethod = sessionClass.getMethod(methodToInvoke, classParametersTypes);
				if (mMethod == null) {
					System.err.println("Invoking " + SessionName + "." + methodToInvoke + " failed. Method not found or wrong arguments.");
				} else {
					// getReturnType is never null (void methods report void.class), so the first
					// branch always runs; invoke returns null for void methods.
					if (mMethod.getReturnType() != null)
						result = mMethod.invoke(theSession, parameters);
					else
						mMethod.invoke(theSession, parameters);
				}
			} else { //Geen sessienaam opgegeven (zonder start; broadcast).
				Object theSession = this;
				Class sessionClass = theSession.getClass();
				// Without a session name, only names in CLIENT_METHODS are looked up on the
				// server, so TestMethod and the send methods cannot be reached this way. Any other
				// name gives null and the log line.
				mMethod = CLIENT_METHODS.contains(methodToInvoke) ? sessionClass.getMethod(methodToInvoke, classParametersTypes) : null;
				if (mMethod == null) {
					System.err.println("Invoking " + SessionName + "." + methodToInvoke + " failed. Method not found or wrong arguments.");
				} else {
					if (mMethod.getReturnType() != null)
						result = mMethod.invoke(theSession, parameters);
					else
						mMethod.invoke(theSession, parameters);
				}
			}
		} catch (SecurityException e) {
			// Every reflective failure, including an exception thrown by the invoked method itself
			// (wrapped in InvocationTargetException), is printed and yields a null result.
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public int TestMethod(int mijnInt){
		// Adds 999 to the argument, so 1 gives 1000. It also broadcasts a TestMethod(1) call with
		// no session name to every connected user.
		int eenInt = 999 + mijnInt;
		System.out.println("TestMethod server-side being invoked.");
		this.sendClientMethod(null, "TestMethod", new Object[]{new Integer(1)}, null);
		return eenInt;
	}
	
	public DedicatedServer(int serverPort) {
		// Registering this object as the listener makes the three process methods receive connect,
		// data and disconnect events.
		mNetworkServer = new NetworkServer(serverPort, 1, 10);
		mNetworkServer.addServerSocket();
		mNetworkServer.addNetworkEventListener(this);
	};
	
	public void defineSession(String genericName, String sessionClassName){
		// Appended rather than replaced: defining the same generic name twice leaves the first
		// class in effect.
		Object[] definedSessionObject = new Object[2];
		definedSessionObject[0] = genericName;
		definedSessionObject[1] = sessionClassName;
		this.definedSessions.add(definedSessionObject);
	}
	
	
	
	public static void main(String[] args) {
		final int PORT = 65432;
		// main defines no sessions on this instance, so sessions started through it fall back to
		// DefaultServerSession.
		new DedicatedServer(PORT);
		// substring(1) drops the first character of the address's text form.
		System.out.println("Server running... on IP address " + AddressLister.myIpAddress().toString().substring(1) + " and listening to port " + PORT);
	}
}
