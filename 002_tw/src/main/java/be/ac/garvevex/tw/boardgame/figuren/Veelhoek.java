/*
 * A filled polygon figure backed by an AWT Polygon. Points are appended in order, painting and hit
 * testing go through the Polygon, and the size methods read and rescale its coordinate arrays
 * directly. setRefPunt() places the reference point at the integer mean of the vertices, so it
 * must follow the addPoint calls.
 */
package be.ac.garvevex.tw.boardgame.figuren;

import java.awt.Graphics;
import java.awt.Polygon;

public class Veelhoek extends Figuur{

	private Polygon p = new Polygon(); 

	/**
	 * This field hides Figuur's refPunt, while setRefPunt() writes Figuur's through the inherited
	 * setter.
	 */
	public Plaats2DInt refPunt;
	
	Veelhoek() {
	}

	public void addPoint(Plaats2DInt plaats) {
		p.addPoint(plaats.getX(),plaats.getY());
	}
	
	public void paint(Graphics g) {
		g.setColor(getColor());
		g.fillPolygon(p);
	}

	public boolean isPointInFigure(Plaats plaats) {
       return p.contains(plaats.getX(),plaats.getY()); 
	}
	
	public int getMaxWidth() {
        // Needs at least two points, since it starts from the first two. It then compares every
        // pair and keeps the largest x gap, so x values 3, 9 and 5 give 6.
        int temp = Math.abs(p.xpoints[0]-p.xpoints[1]);
		for(int j =0;j<p.npoints;j++) {
			for(int i = 0;i<p.npoints;i++) {
				if(Math.abs(p.xpoints[i]-p.xpoints[j])>temp) {
					temp = Math.abs(p.xpoints[i]-p.xpoints[j]);
				}
			}
        }
        return temp;

	}

	public int getMaxHeight() {
        int temp = Math.abs(p.ypoints[0]-p.ypoints[1]);
		for(int j =0;j<p.npoints;j++) {
			for(int i = 0;i<p.npoints;i++) {
				if(Math.abs(p.ypoints[i]-p.ypoints[j])>temp) {
					temp = Math.abs(p.ypoints[i]-p.ypoints[j]);
				}
			}
        }
        return temp;

	}
	
	public void setMaxWidth(int w) {
		System.out.println("Resizing in width");
		int max = getMaxWidth();
		// Scales each x about x=0 rather than about the reference point. For example, x values 10
		// and 20 (width 10) set to width 20 give factor 2 and become 20 and 40. The int cast
		// truncates.
		double factor = (double) w/max;
		for(int i =0;i<p.npoints;i++) {
			p.xpoints[i] = (int) (factor*p.xpoints[i]);
		}
	} 
	public void setMaxHeight(int h) {
		System.out.println("Resizing in height");
		int max = getMaxHeight();
		double factor = (double) h/max;
		for(int i =0;i<p.npoints;i++) {
			p.ypoints[i] = (int) (factor*p.ypoints[i]);
		}
	}

	public void setRefPunt() {
		// Uses integer division on both sums, so vertices (0,0), (4,0), (0,5) give (1,1).
		setRefPunt(new Plaats2DInt(sumOfxpoints()/p.npoints,sumOfypoints()/p.npoints));
	}
	
	public int sumOfxpoints() {
		int sum = 0;
		for(int i = 0;i<p.npoints;i++) {
			sum+=p.xpoints[i];
		}
		return sum;
	}
	   
	public int sumOfypoints() {
		int sum = 0;
		for(int i = 0;i<p.npoints;i++) {
			sum+=p.ypoints[i];
		}
		return sum;
	}
}
