/*
 * Paints one Gaussian kernel density curve per column of a data set over a shared range, from the
 * smallest minimum to the largest maximum of all columns, sampled once per pixel of the plot
 * width. All curves are scaled by the single highest density found, so their heights compare
 * directly. Each column's bandwidth comes from its sample standard deviation through
 * DataAnalysisPanel, and colours cycle through a five-entry table.
 */
package be.ac.garvevex.tw.statistics.estimators;

import be.ac.garvevex.tw.statistics.DataAnalysisPanel;
import be.ac.garvevex.tw.util.StandardGraphics;

import edu.cmu.tetrad.data.ColumnExt;
import edu.cmu.tetrad.data.DataSet;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * Draws, on one plot, a Gaussian kernel density estimate of each column of a data set, so the
 * columns can be compared.
 */
public class KdeComparatorPanel extends JPanel {

	static final Color[] COLORS = {Color.red, Color.blue, Color.green.darker(), Color.magenta, Color.orange};
	static final int MARGIN = 30;

	private final DataSet data;
	private final String name;

	public KdeComparatorPanel(DataSet data, String name) {
		this.data = data;
		this.name = name;
		setBackground(Color.white);
		setPreferredSize(new Dimension(400, 300));
	}

	/**
	 * Silverman's bandwidth for the values of a column; 1 when they do not spread.
	 */
	static double bandwidth(ColumnExt column) {
		// Example: 100 values with standard deviation 2 give 1.06 * 2 * 100^-0.2 = 2.12 * 0.398,
		// about 0.84.
		double bandwidth = 1.06 * DataAnalysisPanel.standardDeviation(column) * Math.pow(column.size(), -0.2);
		// A zero bandwidth would make density divide by zero, so a column of equal values, or one
		// with fewer than two values, falls back to 1.
		return bandwidth == 0 ? 1 : bandwidth;
	}

	/**
	 * The density at x of the values of a column, with the given bandwidth.
	 */
	static double density(ColumnExt column, double bandwidth, double x) {
		int n = column.size();
		double density = 0;
		for (int i = 0; i < n; i++) {
			double u = (x - column.atF(i)) / bandwidth;
			density += Math.exp(-u * u / 2);
		}
		// Divides the summed kernels by n times the bandwidth times the square root of 2 pi, so
		// the curve integrates to 1 over x.
		return density / (n * bandwidth * Math.sqrt(2 * Math.PI));
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		int width = getWidth() - 2 * MARGIN, height = getHeight() - 2 * MARGIN;
		g2.setColor(Color.black);
		StandardGraphics.drawStringCentered(g2, name, getWidth() / 2, MARGIN / 2 + 5);
		g2.drawLine(MARGIN, MARGIN + height, MARGIN + width, MARGIN + height);
		g2.drawLine(MARGIN, MARGIN, MARGIN, MARGIN + height);
		// The title and axes are drawn before this check, so an empty data set or a panel too
		// narrow for the margins still shows them.
		if (data == null || data.getNumColumns() == 0 || width <= 0)
			return;
		double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
		for (int c = 0; c < data.getNumColumns(); c++) {
			min = Math.min(min, data.getColumn(c).min());
			max = Math.max(max, data.getColumn(c).max());
		}
		// width + 1 samples per curve, so each of the width line segments has both of its ends.
		double[][] curves = new double[data.getNumColumns()][width + 1];
		double top = 0;
		for (int c = 0; c < curves.length; c++) {
			double bandwidth = bandwidth(data.getColumn(c));
			for (int x = 0; x <= width; x++) {
				// Sample x maps linearly onto min..max. If every value in every column is equal,
				// min equals max and all samples are taken at that one value.
				curves[c][x] = density(data.getColumn(c), bandwidth, min + (max - min) * x / width);
				top = Math.max(top, curves[c][x]);
			}
		}
		for (int c = 0; c < curves.length; c++) {
			// A sixth column reuses the first colour.
			g2.setColor(COLORS[c % COLORS.length]);
			g2.drawString(data.getColumn(c).getName(), MARGIN + 5, MARGIN + 15 * (c + 1));
			// Heights are flipped for the screen: a density equal to top reaches MARGIN, and zero
			// lies on the bottom axis.
			for (int x = 0; x < width; x++)
				g2.drawLine(MARGIN + x, MARGIN + height - (int) (height * curves[c][x] / top),
						MARGIN + x + 1, MARGIN + height - (int) (height * curves[c][x + 1] / top));
		}
	}
}
