/*
 * Stand-in for the Tetrad library's data set (outside code that no registry serves in this form):
 * a list of columns, with only the members this project calls.
 */
package edu.cmu.tetrad.data;

import java.util.ArrayList;
import java.util.List;

public class DataSet {
	private final List<ColumnExt> columns = new ArrayList<ColumnExt>();

	public void add(ColumnExt column) {
		columns.add(column);
	}

	/** The number of columns, as getNumColumns. */
	public int size() {
		return columns.size();
	}

	public int getNumColumns() {
		return columns.size();
	}

	public ColumnExt getColumn(int i) {
		return columns.get(i);
	}
}
