package be.ac.garvevex.tw.network;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.net.SocketException;

/**
 * Network connection for transferring objects over a network.
 *
 *
 */

public class NetworkConnection extends AbstractNetworkConnection{

    private ObjectOutputStream os;
    private ObjectInputStream is;
    /**
     * The classes a peer may send: this project's own and the JDK's data and Swing classes they hold
     */
    private static final ObjectInputFilter SENT_CLASSES = ObjectInputFilter.Config.createFilter(
        "java.lang.*;java.util.*;java.beans.*;java.awt.**;javax.swing.**;be.ac.garvevex.tw.**;!*");

    public NetworkConnection(Socket socket) throws NoStreamException{
        super(socket);
    }

    protected void openIO() throws IOException{
        os = new ObjectOutputStream(socket.getOutputStream());
        is = new ObjectInputStream(socket.getInputStream());
        is.setObjectInputFilter(SENT_CLASSES);
    }

    protected Object tryRead() throws SocketException,IOException,ClassNotFoundException{
        return is.readObject();
    }

    public synchronized void sendData(Object o) throws IOException{
        os.writeObject(o);
        os.flush();
    }

}
