/*
 * Starts the game as a desktop window holding one 7 by 6 board panel, and exits the program when
 * the window closes.
 */
package be.ac.garvevex.tw.connect4;

import javax.swing.JFrame;

public class Connect4 extends JFrame{

  int width=7;
  int height=6;
  int spacing=5;
  int diameter=50;
 
  Connect4() {
    super("Vier op een rij");
    // Each cell takes spacing plus diameter, 55 pixels, and the added 5 and 25 pixels pad the
    // frame, giving 390 by 355.
    setSize(width*(spacing+diameter)+5,height*(spacing+diameter)+25);
    Connect4Bord bord = new Connect4Bord(width,height);
    setContentPane(bord);
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    setVisible(true);
  }
 
  public static void main(String[] args) {
    new Connect4();
  }
  
}
