/*
 * Abstract check box that listens to its own action events from every constructor and hands the
 * subclass the current selection state through checked.
 */
package be.ac.garvevex.tw.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;

public abstract class JJCheckBox extends JCheckBox implements ActionListener {
  public JJCheckBox() {
    super();
    this.addActionListener(this);
  }
  public JJCheckBox(Icon icon) {
    super(icon);
    this.addActionListener(this);
  }
  public JJCheckBox(Icon icon, boolean selected) {
    super(icon, selected);
    this.addActionListener(this);
  }
  public JJCheckBox(String text) {
    super(text);
    this.addActionListener(this);
  }
  public JJCheckBox(Action action) {
    super(action);
    this.addActionListener(this);
  }
  public JJCheckBox(String text, boolean selected) {
    super(text, selected);
    this.addActionListener(this);
  }
  public JJCheckBox(String text, Icon icon) {
    super(text, icon);
    this.addActionListener(this);
  }
  public JJCheckBox(String text, Icon icon, boolean selected) {
    super(text, icon, selected);
    this.addActionListener(this);
  }


  /**
   * isSelected is read when the action event fires, after the click has already toggled the state,
   * so checked receives the new value; setSelected called from code fires no action event and so
   * does not reach checked.
   */
  public void actionPerformed(ActionEvent e) {
    this.checked(this.isSelected());
  }

  protected abstract void checked (boolean selected);
}
