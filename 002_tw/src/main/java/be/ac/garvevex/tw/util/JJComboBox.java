/*
 * Abstract combo box that listens to its own action events and passes the selected index and item
 * to itemSelected.
 */
package be.ac.garvevex.tw.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

public abstract class JJComboBox extends JComboBox implements ActionListener {
  public JJComboBox(ComboBoxModel model) {
    super(model);
    this.addActionListener(this);
  }
  public JJComboBox(Object[] items) {
    super(items);
    this.addActionListener(this);
  }
  public JJComboBox(Vector items) {
    super(items);
    this.addActionListener(this);
  }
  public JJComboBox() {
    super();
    this.addActionListener(this);
  }

  /**
   * With nothing selected, JComboBox reports index -1 and a null item, so itemSelected must accept
   * both.
   */
  public void actionPerformed(ActionEvent e) {
    this.itemSelected(this.getSelectedIndex(), this.getSelectedItem());
  }

  protected abstract void itemSelected (int index, Object item);
}
