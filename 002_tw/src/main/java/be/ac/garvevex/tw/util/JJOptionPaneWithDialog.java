/*
 * Abstract option pane that wraps a caller-supplied component in a dialog with one closing button.
 * The constructor builds the dialog and replaces its content with a panel holding the component in
 * the center and the button at the bottom; start shows it and, once it is hidden, calls
 * dialogTerminated and returns the pane's value.
 */
package be.ac.garvevex.tw.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public abstract class JJOptionPaneWithDialog extends JOptionPane {
  JPanel panel;
  JDialog dialog;

  public JJOptionPaneWithDialog(String title) {
    this(title, "OK");
  }

  public JJOptionPaneWithDialog(String title, String terminateButtonMessage) {
    super();

    constructGUI(title, terminateButtonMessage);
  }

  public void addComponent(Component component) {
    panel.add(component, BorderLayout.CENTER);
  }

  /**
   * createDialog makes the dialog modal, so setVisible(true) blocks until the button hides it;
   * only then does dialogTerminated run.
   */
  public Object start() {
    dialog.pack();
    dialog.setVisible(true);
    dialogTerminated();
    return this.getValue();
  }

  public JDialog dialog() {
    return dialog;
  }

  protected abstract void dialogTerminated();

  protected void constructGUI(String title, String terminateButtonMessage) {
    dialog = this.createDialog(null, title);
    panel = new JPanel(new BorderLayout());

    JPanel buttonPanel = new JPanel();
    buttonPanel.add(new JJButton(terminateButtonMessage) {
      protected void buttonClicked() {
        dialog.setVisible(false);
      }
    });

    buttonPanel.setBorder(new LineBorder(Color.LIGHT_GRAY));
    panel.add(buttonPanel, BorderLayout.SOUTH);
    dialog.setContentPane(panel);
  }

}
