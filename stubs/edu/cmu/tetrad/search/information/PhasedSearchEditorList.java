/*
 * Plain stand-in for the Tetrad library's search editor (outside code that no registry serves,
 * and that would outgrow its one caller): a panel that shows which data set it holds and one
 * button per load action, and shows the data set that a pressed action hands on.
 */
package edu.cmu.tetrad.search.information;

import be.ac.garvevex.tw.util.LoadDatasetFromUrlAction;

import edu.cmu.tetrad.data.DataSet;

import java.awt.BorderLayout;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PhasedSearchEditorList extends JPanel {
	private final JLabel dataLabel = new JLabel();

	public PhasedSearchEditorList(ModelReductionIterator search, LoadDatasetFromUrlAction[] loaders) {
		super(new BorderLayout());
		add(dataLabel, BorderLayout.CENTER);
		showData(search == null ? null : search.getDataSet());
		JPanel buttons = new JPanel();
		if (loaders != null)
			for (final LoadDatasetFromUrlAction loader : loaders) {
				buttons.add(new JButton(loader));
				loader.addPropertyChangeListener(e -> {
					if (e.getPropertyName().equals(loader.getValue(Action.NAME)))
						showData((DataSet) e.getNewValue());
				});
			}
		add(buttons, BorderLayout.NORTH);
	}

	private void showData(DataSet data) {
		if (data == null) {
			dataLabel.setText("no data");
			return;
		}
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < data.getNumColumns(); i++)
			text.append(i == 0 ? "" : ", ").append(data.getColumn(i).getName());
		int rows = data.getNumColumns() == 0 ? 0 : data.getColumn(0).size();
		dataLabel.setText(text + " (" + rows + " rows)");
	}
}
