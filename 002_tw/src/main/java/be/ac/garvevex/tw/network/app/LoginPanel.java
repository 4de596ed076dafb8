/*
 * Shows a login form: a text field on top, a password field in the middle and a button below, all
 * in a BorderLayout. Pressing the button passes both texts to the DedicatedClient for
 * authentication. On success it opens the lobby frame for the same client and session names and
 * closes the login frame. On failure it shows an error dialog and leaves the form open for another
 * try.
 */
package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.network.sessions.DedicatedClient;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Creates on a panel a login/password tekstfield and a button to login
 */
class LoginPanel extends JPanel implements ActionListener {

    private JTextField tekstvak;

    private JPasswordField wachtwoordvak;

    private JButton knop;

    private DedicatedClient DC;

    private JFrame guiweg;

    private Vector generieke_namen;

    LoginPanel(String tekst1, String tekst2, String knoptekst,
            DedicatedClient DC,
            JFrame guiweg,
            Vector generieke_namen) {
        super(new BorderLayout());
        tekstvak = new JTextField(tekst1);
        wachtwoordvak = new JPasswordField(tekst2);
        knop = new JButton(knoptekst);
        // Laying out the fields before DC is stored does no harm, because DC is only read when the
        // button is pressed.
        zetKnoppen();
        this.DC = DC;
        this.guiweg = guiweg;
        this.generieke_namen = generieke_namen;
    }

    private void zetKnoppen() {
        add(tekstvak, BorderLayout.NORTH);
        add(wachtwoordvak, BorderLayout.CENTER);
        knop.addActionListener(this);
        add(knop, BorderLayout.SOUTH);
    }

    public void actionPerformed(ActionEvent event) {
        if (event.getSource() == knop) {
            System.out.println("knop werd ingedrukt");
            String tekst1 = tekstvak.getText();
            // The password is read back as a plain String and passed as is to the client.
            String tekst2 = wachtwoordvak.getText();
            boolean valid = DC.tryAuthenticateMe(tekst1, tekst2);
            if (valid) {
                // The lobby frame is created before the login frame is disposed, so one of the two
                // is always on screen.
                new NetworkGUI(DC, generieke_namen);
                guiweg.dispose();
            } else {
                // The dialog has no parent component, so it is centered on the screen rather than
                // on the login frame.
                JOptionPane
                        .showMessageDialog(
                                null,
                                "Incorrect parameters",
                                "Alert",
                                JOptionPane.ERROR_MESSAGE);
            }
        }
    }

}
