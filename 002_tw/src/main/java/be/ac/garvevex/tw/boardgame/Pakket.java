package be.ac.garvevex.tw.boardgame;

import java.io.Serializable;

/**
 * A Pakket that resides on Loc l in a Bord and that optionall holds a Stuk s</p>
 *
 */

public class Pakket implements Serializable {
    
    /**
     * Both fields may be null, as the empty constructor shows; a null stuk means the square is
     * empty.
     */
    private Locatie locatie;
    private AbstractBordStuk stuk;
    
    public Pakket() {
        this.locatie = null;
        this.stuk = null;
    }
    public Pakket(Locatie l, AbstractBordStuk s) {
        this.locatie = l;
        this.stuk = s;
    }
    public void setLocatie(Locatie l){
        this.locatie = l;
    }
    public void setStuk(AbstractBordStuk s){
        this.stuk = s;
    }
    public Locatie getLocatie(){
        return this.locatie;
    }
    public AbstractBordStuk getStuk(){
        return this.stuk;
    }
}
