/*
 * Applet with one toggle button: the first click starts a DedicatedServer, defines two session
 * types backed by DefaultServerSession and shows the local IP address and host name in a text
 * area; the next click removes the server socket and resets the button so the server can be
 * started again.
 */
package be.ac.garvevex.tw.network.sessions;

import be.ac.garvevex.tw.util.JJButton;

import java.awt.BorderLayout;
import java.net.InetAddress;

import javax.swing.JApplet;
import javax.swing.JPanel;
import javax.swing.JTextArea;

//TODO: Dit via punt-events/reflexie !!!!

public class ServerApplet extends JApplet{
	JJButton but;
	
	JTextArea label;
	
	public void init(){
		
		label = new JTextArea();
		
		
		but = new JJButton("Start Server") {
			boolean on = false;
			DedicatedServer ds;
			protected void buttonClicked(){
				if (!on){
					// The same port literal is passed to removeServerSocket when stopping, so both
					// must change together.
					ds = new DedicatedServer(65432);
					
					System.out.println("Server started...");
					
					// The session class is named by a String, so renaming DefaultServerSession is
					// not caught at compile time.
					ds.defineSession("Chatten", "be.ac.garvevex.tw.network.sessions.DefaultServerSession");
					ds.defineSession("Schaken", "be.ac.garvevex.tw.network.sessions.DefaultServerSession");
					
					on = true;
					but.setText("Stop Server");
					
					
					try{
						InetAddress my= InetAddress.getLocalHost();
						label.setText("This IP-address :"+my.getHostAddress()+" ("+my.getHostName()+")");
					}
					catch(Exception e){
						label.setText("IPaddress could not be retrieved...");
						System.out.println("IPaddress could not be retrieved due to error: "+e.getMessage());
					}
				}
				else{
					// The server stops listening, so a restart can bind the port again.
					ds.mNetworkServer.removeServerSocket(65432);
					ds = null;
					on = false;
					but.setText("Restart Server");
					label.setText("Server stopped...");
				}
			}
		};
		
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(but, BorderLayout.NORTH);
		panel.add(label, BorderLayout.CENTER);
		setContentPane(panel);
	}
}
