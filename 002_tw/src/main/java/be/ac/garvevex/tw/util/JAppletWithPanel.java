/*
 * Lets an applet show any JPanel subclass named by its "Panel" parameter: CreatePanel loads the
 * class by name, instantiates it through its no-argument constructor and checks that the result is
 * a JPanel.
 */
package be.ac.garvevex.tw.util;

import javax.swing.JApplet;
import javax.swing.JPanel;

public class JAppletWithPanel extends JApplet {

  /**
   * Returns null, after printing the cause on standard error, when the class is missing, cannot be
   * instantiated or is not a JPanel.
   */
  public static JPanel CreatePanel(String panel) {
    Class panelClass = null;
    try {
      panelClass = Class.forName(panel);
    }
    catch (ClassNotFoundException e1) {
      System.err.println("In constructing model: class " + panel + " does not exists");
      return null;
    }

    Object panelObject = null;

    try {
      panelObject = panelClass.newInstance();
    }
    catch (Exception e2) {
      System.err.println("In constructing model: class " + panel +
                         " cannot be instantiated with the default constructor \n due to: ");
      e2.printStackTrace();
      return null;
    }

    if (!(panelObject instanceof JPanel)) {
      System.err.println("In constructing SimulationApplet: " + panel + " is not a JPanel class");
      return null;
    }

    return (JPanel) panelObject;
  }

  public void init() {
    String panelstring = getParameter("Panel");
    JPanel panel = panelstring == null ? null : CreatePanel(panelstring);
    if (panel == null) {
      System.err.println("'Panel' parameter " + panelstring + " is not a known and useable JPanel.");
    }
    else {
      setContentPane(panel);
    }
  }
}
