package be.ac.garvevex.tw.network;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * This class allows clients to connect with the server via a certain port.
 *
 */
public final class NetworkServerSocket extends NetworkEventGenerator implements Runnable
{
	private ServerSocket serverSocket; // The server socket
	private final int port;
	private Thread thisThread;
	private volatile boolean isListening; 

	/**
	 * Creates a new ServerSocket at the given port.
	 * @param parent
	 * @param portNumber
	 * @throws IOException
	 */
	public NetworkServerSocket (NetworkEventListener parent, int portNumber)
	throws IOException
	{
		// Set before the thread starts, because run() exits at once when isListening is false.
		isListening = true;
		addNetworkEventListener(parent);
		port=portNumber;
		openSocket();
		thisThread=new Thread(this);
		thisThread.start();
	}

	private void openSocket ()
	throws IOException
	{
		// A new ServerSocket is bound on every restart, since a closed ServerSocket can't be
		// reopened.
		serverSocket = new ServerSocket(port);

	}

	public boolean restartListening() {
		// Returns false when already listening, so no second accept thread is started.
		if (isListening) return false;
		try {openSocket();}
		catch (IOException e){return false;}
		isListening = true;
		thisThread=new Thread(this);
		thisThread.start();
		return true;
	}

	/**
	 * Stops this Server Socket from accepting client connections.
	 * @return False if this server socket was not listening.
	 */
	public boolean stopListening() {
		if (!isListening) return false;
		// Closing the socket makes the blocked accept() in run() throw, and the loop then ends on
		// isListening being false.
		try {serverSocket.close();}
		catch (IOException e) {return false;}
		isListening = false;
		return true;
	}

	// accepts clients until stopListening is called
	public void run ()
	{
		while(isListening)
		{
			// accept() fails when the socket is closed; in that case no connection is made and the
			// loop condition decides whether to stop.
			boolean createConnection = true;
			Socket clientSocket = null;
			try { clientSocket = serverSocket.accept(); }
			catch (IOException e)
			{
				//das goe... socket was gesloten
				createConnection = false;
			}
			if (createConnection) {
				try{
					// A client whose streams can't be opened is dropped with no event sent.
					AbstractNetworkConnection nc = NetworkConnectionFactory.newNetworkConnection(clientSocket);
					NetworkNewConnectionEvent evt = new NetworkNewConnectionEvent(nc);
					fireNetworkNewConnectionEvent(evt);
				}
				catch (NoStreamException e) {
					// todo : geef echter een fout
				}
			}

		}
	}
}
