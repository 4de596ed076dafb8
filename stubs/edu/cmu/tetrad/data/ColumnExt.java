/*
 * Stand-in for the Tetrad library's data column (outside code that no registry serves in this
 * form): a named column of numbers, with only the members this project calls.
 */
package edu.cmu.tetrad.data;

public abstract class ColumnExt {
	private final String name;

	protected ColumnExt(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** The number of rows. */
	public abstract int size();

	/** The values as an array of the column's own type, exactly as long as the column. */
	public abstract Object getRawData();

	public abstract float atF(int row);

	public abstract void add(float value);

	public double max() {
		double max = Double.NEGATIVE_INFINITY;
		for (int i = 0; i < size(); i++)
			max = Math.max(max, atF(i));
		return max;
	}

	public double min() {
		double min = Double.POSITIVE_INFINITY;
		for (int i = 0; i < size(); i++)
			min = Math.min(min, atF(i));
		return min;
	}
}
