/*
 * Abstract button that registers itself as its own action listener in every constructor, so a
 * subclass only implements buttonClicked to react to clicks.
 */
package be.ac.garvevex.tw.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public abstract class JJButton extends JButton implements ActionListener {
  public JJButton() {
    super();
    this.addActionListener(this);
  }
  public JJButton(Icon icon) {
    super(icon);
    this.addActionListener(this);
  }
  public JJButton(String text) {
    super(text);
    this.addActionListener(this);
  }
  public JJButton(Action action) {
    super(action);
    this.addActionListener(this);
  }
  public JJButton(String text, Icon icon) {
    super(text, icon);
    this.addActionListener(this);
  }

  /**
   * Forwards every action event, whatever its command, to buttonClicked.
   */
  public void actionPerformed(ActionEvent e) {
    this.buttonClicked();
  }

  protected abstract void buttonClicked ();
}
