/*
 * Builds a table with one row per column of a data set. Count comes from the column size, mean and
 * sample standard deviation from this class's own loops over the values, and minimum and maximum
 * from the column itself. A null data set shows a message label instead of a table.
 */
package be.ac.garvevex.tw.statistics;

import edu.cmu.tetrad.data.ColumnExt;
import edu.cmu.tetrad.data.DataSet;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Shows the columns of a data set with, per column, count, mean, standard deviation, minimum and
 * maximum.
 */
public class DataAnalysisPanel extends JPanel {

	static final String[] HEADERS = {"Column", "Count", "Mean", "Std. dev.", "Minimum", "Maximum"};

	public DataAnalysisPanel(DataSet data) {
		super(new BorderLayout());
		if (data == null) {
			add(new JLabel("No data set to analyse"));
			return;
		}
		Object[][] rows = new Object[data.getNumColumns()][];
		for (int i = 0; i < rows.length; i++) {
			ColumnExt column = data.getColumn(i);
			rows[i] = new Object[] {column.getName(), column.size(), mean(column), standardDeviation(column),
					column.min(), column.max()};
		}
		add(new JScrollPane(new JTable(rows, HEADERS)));
	}

	public static double mean(ColumnExt column) {
		double sum = 0;
		for (int r = 0; r < column.size(); r++)
			sum += column.atF(r);
		// For 2, 4 and 6 the sum is 12 and the mean is 4. An empty column divides 0 by 0 and gives
		// NaN.
		return sum / column.size();
	}

	/** The sample standard deviation; 0 for fewer than two values. */
	public static double standardDeviation(ColumnExt column) {
		double mean = mean(column), squares = 0;
		for (int r = 0; r < column.size(); r++)
			squares += (column.atF(r) - mean) * (column.atF(r) - mean);
		// Divides by n - 1. For 2, 4 and 6 the squares sum to 4 + 0 + 4 = 8, 8 / 2 = 4, and the
		// square root is 2.
		return column.size() > 1 ? Math.sqrt(squares / (column.size() - 1)) : 0;
	}
}
