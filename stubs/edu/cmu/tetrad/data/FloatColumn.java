/*
 * Stand-in for the Tetrad library's float column (outside code that no registry serves in this
 * form), with only the members this project calls.
 */
package edu.cmu.tetrad.data;

import java.util.Arrays;

public class FloatColumn extends ColumnExt {
	private float[] values;
	private int size;

	public FloatColumn(String name, String unit, float[] values) {
		super(name);
		this.values = values.clone();
		this.size = values.length;
	}

	/** An empty column that grows by add. */
	public FloatColumn(String name, String unit) {
		this(name, unit, new float[0]);
	}

	public int size() {
		return size;
	}

	public Object getRawData() {
		return Arrays.copyOf(values, size);
	}

	public float atF(int row) {
		if (row >= size)
			throw new IndexOutOfBoundsException("row " + row + " of " + size);
		return values[row];
	}

	public void add(float value) {
		if (size == values.length)
			values = Arrays.copyOf(values, Math.max(16, 2 * size));
		values[size++] = value;
	}
}
