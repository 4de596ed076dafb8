package be.ac.garvevex.tw.network;

import java.io.IOException;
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

    public NetworkConnection(Socket socket) throws NoStreamException{
        super(socket);
    }

    protected void openIO() throws IOException{
        os = new ObjectOutputStream(socket.getOutputStream());
        is = new ObjectInputStream(socket.getInputStream());
    }

    protected Object tryRead() throws SocketException,IOException,ClassNotFoundException{
        return is.readObject();
    }

    public synchronized void sendData(Object o) throws IOException{
        os.writeObject(o);
        os.flush();
    }

}
