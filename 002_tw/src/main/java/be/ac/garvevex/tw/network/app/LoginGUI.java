/*
 * Builds a frame titled Login whose content is a LoginPanel, shown centered on screen.
 */
package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.network.sessions.DedicatedClient;
import be.ac.garvevex.tw.util.GUI;

import java.util.Vector;

import javax.swing.JFrame;

/**
 * The frame with login panel
 */
class LoginGUI extends JFrame {

    private LoginPanel mLoginPanel;

    LoginGUI(String tekst1, String tekst2, String knoptekst, DedicatedClient DC, Vector generieke_namen) {
        super("Login");
        // The panel gets this frame so it can dispose it once the login succeeds.
        mLoginPanel = new LoginPanel(tekst1, tekst2, knoptekst, DC, this, generieke_namen);
        setContentPane(mLoginPanel);
        GUI.showCentered(this);
    }

}
