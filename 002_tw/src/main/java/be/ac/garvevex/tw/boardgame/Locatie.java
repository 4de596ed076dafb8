package be.ac.garvevex.tw.boardgame;

import be.ac.garvevex.tw.boardgame.figuren.Plaats2DInt;

import java.io.Serializable;

/**
 * A position that may or may not belong to a Pakket; its coordinates may also lie off the board,
 * so it can serve as an offset vector.
 */
public class Locatie implements Serializable {
    
    /**
     * The Pakket in which this Location is located.</p>
     *
     * A Location on a board is directly linked to a Pakket on that board.
     */
    private Pakket pakket;
    
    /**
     * The virtueelX co-ordinate x of the Location.</p>
     *
     * A virtual X-co-ordinate on the board to which this Location belongs.</BR>
     * Virtual means that it is not to be confused with a specific element of the Pakket[][] of the belonging board.</BR>
     * We want to be able to make a Location that does not belong to a Pakket of the board and still be able to get something significant out of it.</BR>
     * Obviously a location with a virtual x-component beyond that of the board has no Pakket on that board.</BR>
     *
     * But there are cases where a virtual Location is useful:</br>
     * - for instance we want to use Location like a vector that points out from the current Location to a new one.
     */
    private int virtueelX;
    
    /**
     * The virtueelY co-ordinate y of the Location.</p>
     * A virtual Y-co-ordinate on the board to which this Location belongs.</BR>
     * See also remarks on virtueelX.</BR>
     */
    private int virtueelY;
    
    /**
     * Constructor that makes a Location linked to a Pakket p with virtueelX and virtueelY undetermined.
     */
    public Locatie(Pakket p) {
        // The coordinates stay 0,0 here until setVirtueelXY is called.
        this.pakket = p;
    }
    /**
     * Constructor that makes a Location linked to a Pakket p and that has virtueelX = x, virtueelY = y</p>
     *
     * This constructor preferees that you have a reference to the Pakket p that is located at (x,y) in the Bord.</p>
     *
     * See remarks on virtueelX and virtueelY</p>
     */
    public Locatie(Pakket p, int x, int y) {
        this.pakket = p;
        this.setVirtueelXY(x,y);
    }
    
    /**
     * Constructor that allows for constructing a Location whose virtueelX and virtual Y are specified by x and y
     * This Location is not an actual Location on the Abstract Board (it is not linked to a Pakket)</p>
     *
     *
     */
    public Locatie(int x, int y) {
        // The Pakket stays null, so getPakket returns null for such a Location.
        this.setVirtueelXY(x,y);
        
    }
    
    
    /**
     * Method to add a Plaats2DInt to this Location.</br>
     *
     * A new Location is created with :</br>
     * -x = this.x + plaats.x
     * -y = this.y + plaats.y
     *
     * This is useful to translate a direction vector (actually a path and thus a way to get somewhere) into the end Location.
     *
     */
    public Locatie addPlaats2DInt(Plaats2DInt p) {
        // The result has no Pakket even when the sum lands on the board; callers must look the
        // Pakket up themselves. Example: (7,4) plus (-1,0) gives (6,4) with a null Pakket.
        Locatie l = new Locatie(null);
        l.virtueelX = this.getVirtueelX() + p.getX();
        l.virtueelY = this.getVirtueelY() + p.getY();
        return l;
    }
    
    /**
     * Method that returns the Plaats2DInt equivalent of this Location</p>
     *
     * The Plaats2DInt (x,y) has x = this.x and y = this.y
     */
    public Plaats2DInt toPlaats() {
        return new Plaats2DInt(this.virtueelX, this.virtueelY);
    }
    
    public int getVirtueelX() {
        return this.virtueelX;
    }
    public int getVirtueelY() {
        return this.virtueelY;
    }
    public void setVirtueelXY(int x, int y) {
        this.virtueelX = x;
        this.virtueelY = y;
    }
    
    /**
     * Getting the Pakket that belongs to this Location</P>
     *
     */
    public Pakket getPakket() {
        return this.pakket;
    }
    
    /**
     * Method to check whether this Location is out of Bord bord</p>
     *
     * @param bord The Bord to be checked whether this Location is inside it.</P>
     *
     * @return true if this Location is NOT within the Bord, false otherwise.</P>
     *
     * Note that a negative Location.virtueelX or Location.virtueelY renders a Location also out of bounds!
     */
    public boolean isBuitenBord(AbstractBord bord) {
        // Dim1 bounds the x coordinate and Dim2 the y coordinate.
        int dimX = bord.getDim1();
        int dimY = bord.getDim2();
        // Non-short-circuit ORs evaluate all four tests; the result equals ||. Example on 8x8:
        // (8,3) and (-1,0) are outside, (7,7) is inside.
        if ((this.virtueelX >= dimX) | (this.virtueelY >= dimY) | (virtueelX < 0) | (virtueelY < 0))
            return true;
        return false;
    }
    
    
}
