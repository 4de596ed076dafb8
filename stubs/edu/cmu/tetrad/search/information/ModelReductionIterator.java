/*
 * Plain stand-in for the Tetrad library's causal-model search (outside code that no registry
 * serves, and that would outgrow its one caller): it only holds the data set to search.
 */
package edu.cmu.tetrad.search.information;

import edu.cmu.tetrad.data.DataSet;

public class ModelReductionIterator {
	private final DataSet data;

	public ModelReductionIterator(DataSet data) {
		this.data = data;
	}

	public DataSet getDataSet() {
		return data;
	}
}
