/*
 * Stand-in for the Tetrad library's integer column (outside code that no registry serves in this
 * form), with only the members this project calls.
 */
package edu.cmu.tetrad.data;

import java.util.Arrays;

public class IntColumn extends ColumnExt {
	private int[] values;

	public IntColumn(String name, String unit, int[] values) {
		super(name);
		this.values = values.clone();
	}

	public int size() {
		return values.length;
	}

	public Object getRawData() {
		return values.clone();
	}

	public float atF(int row) {
		return values[row];
	}

	public void add(float value) {
		values = Arrays.copyOf(values, values.length + 1);
		values[values.length - 1] = Math.round(value);
	}
}
