/*
 * Chat session that sends text through the inherited sendUserObject and shows incoming messages
 * and user joins and leaves in the ChatWindow it opens on construction. The window is built after
 * the super call, so it can read the session's user list right away.
 */
package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.network.sessions.ClientSession;
import be.ac.garvevex.tw.network.sessions.DedicatedClient;

public class ChatSession extends ClientSession
{
	private ChatWindow mChatWindow;
	private String sessienaam;

	public ChatSession(String sessienaam,DedicatedClient DC,String[] userList, Object object)
	{	
		super(sessienaam,DC,userList);
		mChatWindow = new ChatWindow(sessienaam,DC,DC.thisUser, this);
		this.sessienaam = sessienaam;

	}
	void sendMessage(String message)
	{
		sendUserObject(message);
	}
	public void objectRecieved(Object obj) {
		// Each received object is cast to String, so any other payload throws ClassCastException
		// here.
		mChatWindow.addToTranscript((String)obj);

	}
	public void userJoins(String name) {
		// Joins and leaves both add a notice to the transcript and then rebuild the user column.
		mChatWindow.addToTranscript ("OPGELET: " + name + 	" KOMT ONLINE!");
		mChatWindow.updateUsers();
	}
	public void userLeaves(String name) {
		mChatWindow.addToTranscript ("OPGELET: " + name + 	" GAAT OFFLINE!");
		mChatWindow.updateUsers();
	}
	public void connectionLost() {
		
	}
	
}
