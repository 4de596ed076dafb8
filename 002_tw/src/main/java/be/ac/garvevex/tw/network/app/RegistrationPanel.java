/*
 * Shows a registration form: three text fields and a button stacked in a vertical box. Pressing
 * the button checks that the second and third fields hold the same text. If they do, it opens a
 * login frame for the same client and session names and closes this frame. If they do not, it
 * shows an error dialog and leaves the form open.
 */
package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.network.sessions.DedicatedClient;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Creates on a panel a user/password/retype tekstfield and a button to register
 */
class RegistrationPanel extends JPanel implements ActionListener {

    private JTextField tekstvak1;
    private JTextField tekstvak2;
    private JTextField tekstvak3;
    private JButton knop;
    /**
     * A vertical Box stacks the fields and the button in order, because the panel's BorderLayout
     * would allow only one component per region.
     */
    private Box box;
    private DedicatedClient DC;
    private JFrame guiweg;
    private Vector generieke_namen;

    RegistrationPanel(String tekst1,
            String tekst2,
            String tekst3,
            String knoptekst,
            DedicatedClient DC,
            JFrame guiweg,
            Vector generieke_namen) {
        super(new BorderLayout());
        tekstvak1 = new JTextField(tekst1);
        tekstvak2 = new JTextField(tekst2);
        tekstvak3 = new JTextField(tekst3);
        knop = new JButton(knoptekst);
        box = Box.createVerticalBox();
        // Building the layout before DC and the frame are stored does no harm, because those
        // fields are only read when the button is pressed.
        zetKnoppen();
        this.DC = DC;
        this.guiweg = guiweg;
        this.generieke_namen = generieke_namen;

    }

    private void zetKnoppen() {
        box.add(tekstvak1);
        box.add(tekstvak2);
        box.add(tekstvak3);
        knop.addActionListener(this);
        box.add(knop);
        add(box, BorderLayout.CENTER);
    }

    public void actionPerformed(ActionEvent event) {
        if (event.getSource() == knop) {
            System.out.println("knop werd ingedrukt");
            String tekst1 = tekstvak1.getText();
            String tekst2 = tekstvak2.getText();
            String tekst3 = tekstvak3.getText();
            // The check is an exact, case-sensitive String comparison. Two empty fields count as
            // equal and pass. Example: "abc" and "ABC" fail and show the mismatch dialog.
            if (tekst2.equals(tekst3)) {
                boolean valid = true;
                if (valid) {
                    // The login frame starts with the fixed texts Username and Password already in
                    // its fields, and gets the same client and session names.
                    new LoginGUI("Username", "Password", "Login", DC, generieke_namen);
                    // This frame is disposed only after the login frame is created.
                    guiweg.dispose();
                } else {
                    JOptionPane.showMessageDialog(
                            null,
                            "Incorrect parameters",
                            "Alert",
                            JOptionPane.ERROR_MESSAGE);
                }
            } else {
                JOptionPane.showMessageDialog(
                        null,
                        "Passwords did not match",
                        "Alert",
                        JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
