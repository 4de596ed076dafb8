/*
 * Represents a drivetrain link with nothing attached. It returns an empty control box, draws two
 * short pairs of parallel lines with a gap between them, always reports neutral with ratio 1, and
 * adds no inertia.
 */
package be.ac.garvevex.tw.mechsimulation.components;

import be.ac.garvevex.tw.mechsimulation.Connector;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class NoAxis extends Connector{


    Box axisBox=new Box(BoxLayout.X_AXIS);
    
    final float MASSA  = 5.0f;
    
    
    /** Creates a new instance of NoAxis */
    public NoAxis(){
    }

    public Box getControlBox(final JPanel view){
        return axisBox;
    }

    public String getName(){
            return "Not connected";
    }

    /**
     * The two pairs run from x 35 to 65 and from x 100 to 130, so the shaft appears broken in
     * between.
     */
    public void draw(Graphics2D g) {
            int mX0 = 50;
            int mY0 = 0;
            g.setColor( Color.black);
    		g.drawLine(mX0-15, mY0, mX0+15, mY0 );
    		g.drawLine(mX0-15, mY0+10, mX0+15, mY0+10 );
    		g.drawLine(mX0+50, mY0, mX0+10+10+60, mY0 );
    		g.drawLine(mX0+50, mY0+10, mX0+80, mY0+10 );
    }
    
    
     ////////////
     // Functions
     // //////////
     // returned de overbrengingsverhouding
     public float getRatio(){
            // Ratio 1 leaves speeds unchanged, while neutral() still reports no drive.
            return 1.0f;
     }
     
     public boolean neutral(){
            return true;
     }


     public float getInertiaMomentum() {
            return 0.0f;
     }

    
     public void reset(){
    }

}
