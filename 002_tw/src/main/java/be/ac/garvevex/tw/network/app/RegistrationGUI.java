/*
 * Builds a frame titled Registration whose content is a RegistrationPanel, shown centered on
 * screen.
 */
package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.network.sessions.DedicatedClient;
import be.ac.garvevex.tw.util.GUI;

import java.util.Vector;

import javax.swing.JFrame;

/**
 * The frame with registration panel
 */
class RegistrationGUI extends JFrame {

    private RegistrationPanel mRegistrationPanel;

    RegistrationGUI(String tekst1, String tekst2, String tekst3, String knoptekst, DedicatedClient DC, Vector generieke_namen) {
        super("Registration");
        // The panel gets this frame so it can dispose it, and the client and session names so it
        // can pass them on to the login frame.
        mRegistrationPanel = new RegistrationPanel(tekst1, tekst2, tekst3, knoptekst, DC, this, generieke_namen);
        setContentPane(mRegistrationPanel);
        GUI.showCentered(this);
    }

}
