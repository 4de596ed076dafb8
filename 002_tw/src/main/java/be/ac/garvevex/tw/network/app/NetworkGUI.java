/*
 * Wraps a NetworkPanel in a frame titled Netwerk and shows it centered. The window close button
 * does nothing, so the frame closes only through the panel's Disconnect option, which disposes it.
 */
package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.network.sessions.DedicatedClient;
import be.ac.garvevex.tw.util.GUI;

import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/*
 * Wrapping JFrame voor panel.
 */
class NetworkGUI extends JFrame {

    private NetworkPanel mNetworkPanel;

    NetworkGUI(DedicatedClient DC, Vector generieke_namen) {
        super("Netwerk");
        // The panel gets this frame so that its Disconnect tool can dispose it.
        mNetworkPanel = new NetworkPanel(DC, this, generieke_namen);
        setContentPane(mNetworkPanel);
        GUI.showCentered(this);
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }

}
