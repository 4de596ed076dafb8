package be.ac.garvevex.tw.network;

import java.io.IOException;
import java.net.ConnectException;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * This class allows you to connect to a certain address and port
 * The function connect(host,port) will return a NetworkConnection or an exception will be thrown.
 * 
 */

public abstract class NetworkClient{

    /**
     * This function tries to connect to the computer designated by host and port
     * When a connection is made, it will return an instance of NetworkConnection.
     *
     * @param host the hostname of the computer to connect to
     * @param port The port to connect to
     * @return The connection with this socket
     * @throws UnknownHostException The host is unknown
     * @throws ConnectException An error occurs during setup of connection
     * @throws IOException An I/O error has happened
     */
    public static final AbstractNetworkConnection connect(String host,int port) throws UnknownHostException,ConnectException,IOException{
        Socket socket = new Socket(host,port);

        return attach(socket);
    }

    /**
     * When a socket is found, we can create a new connection for this socket
     *
     * @param socket the socket to attach
     * @return The connection with this socket
     */
    private static final AbstractNetworkConnection attach(Socket socket){
        AbstractNetworkConnection nc;
        try{
            nc = NetworkConnectionFactory.newNetworkConnection(socket);
        }
        catch(NoStreamException e){

            nc = null;
        }

        return nc;
    }

    /**
     * Test method
     *
     * @param argv The arguments for the main function
     */
    public static void main(String argv[]){
        AbstractNetworkConnection nc = null;
        try{
            nc = connect("localhost",65432);
            Thread.sleep(1000);
            if (nc != null){
                nc.sendData("Jooo Tester");
            }
        }catch(ConnectException ce){
            System.err.println(ce.getMessage());
        }
        catch(UnknownHostException uhe){
            System.err.println("Unknown host: " + uhe.getMessage());
        }
        catch(IOException ioe){
            ioe.printStackTrace();
        }catch(InterruptedException ie){
            ie.printStackTrace();
        }
    }
}
