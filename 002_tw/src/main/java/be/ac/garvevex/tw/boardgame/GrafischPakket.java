/*
 * Draws one board square as a Swing panel and turns mouse releases on it into ClickEvents. Through
 * a 1x1 grid the panel holds a JLayeredPane. The square's shape sits on layer 0 of that pane and
 * an icon label on layer 1, so a piece image is painted over its square. The panel keeps a
 * reference to its model Pakket, and each ClickEvent it fires carries that Pakket, which tells
 * receivers which square was hit.
 */
package be.ac.garvevex.tw.boardgame;

import be.ac.garvevex.tw.boardgame.figuren.Figuur;

import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.Serializable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

public class GrafischPakket extends JPanel
        implements MouseListener, Serializable {
    
    protected Figuur vak;
    protected ImageIcon icon;
    protected JLabel label;
    
    /**
     * The game piece (speelstuk) drawn in this GrafischPakket.</p>
     */
    protected AbstractBordStuk stuk;
    
    protected Pakket pakket;
    protected JLayeredPane lagen;
    protected ClickEventGenerator generator;
    
    /**
     * Empty constructor
     */
    public GrafischPakket() {
        
    }
    
    /**
     * Only this constructor builds the label, the layered pane and the generator. After the empty
     * constructor, setIcon, removeIcon and setVak have nothing to work on.
     */
    public GrafischPakket (Pakket p) {
        this.pakket = p;
        this.setLayout(new GridLayout(1,1));
        this.label = new JLabel();
        this.lagen = new JLayeredPane();
        this.lagen.addMouseListener(this);
        this.add(lagen);
        generator = new ClickEventGenerator();
    }
    
    public void setIcon(ImageIcon i) {
        this.icon = i;
        this.label.setIcon(i);
        // JLayeredPane has no layout manager by default, so the label needs explicit bounds: a
        // 40x40 box placed 10 right and 8 down.
        this.label.setBounds(10,8,40,40); //x,y,w,h
        this.lagen.add(this.label, new Integer(1));
        
    }
    public void removeIcon() {
        this.lagen.remove(this.label);
        this.icon = null;
    }
    
    public AbstractBordStuk getStuk() {
        return this.stuk;
    }
    public void setStuk(AbstractBordStuk stuk) {
        this.stuk = stuk;
    }
    public Figuur getVak() {
        return vak;
    }
    public void setVak(Figuur f) {
        this.vak = f;
        this.lagen.add(this.vak, new Integer(0));
    }
    
    /**
     * MouseListener that generates a ClickEvent</p>
     */
    public void mouseReleased(MouseEvent e) {
        this.generator.fireClickEvent(new ClickEvent(this.pakket));
    }
    
    public void mouseClicked(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}
    public void mousePressed(MouseEvent e) {}
    public void mouseEntered(MouseEvent e) {}
    
    public ClickEventGenerator getClickEventGenerator() {
        return this.generator;
    }
    public Pakket getPakket() {
        return this.pakket;
    }
    
}
