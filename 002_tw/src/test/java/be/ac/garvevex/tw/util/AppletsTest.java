/*
 * Starts Applets with different 'number' parameters and checks the panel each one shows, loading
 * data from a local DataServer. Number 1 gives an editor labelled with the column names and row
 * count, and 2 gives a table of per-column figures. Number 3 gives a KdeComparatorPanel. A missing
 * number or 4 throws an IllegalArgumentException.
 */
package be.ac.garvevex.tw.util;

import static org.junit.Assert.*;

import be.ac.garvevex.tw.statistics.DataAnalysisPanel;
import be.ac.garvevex.tw.statistics.estimators.KdeComparatorPanel;

import edu.cmu.tetrad.search.information.PhasedSearchEditorList;

import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Test;

public class AppletsTest {

	static Applets start(Map<String, String> parameters) {
		return AppletHost.init(new Applets(), parameters);
	}

	@Test
	public void eachNumberShowsItsPanel() throws Exception {
		DataServer server = new DataServer();
		try {
			Applets one = start(Map.of("number", "1", "url", server.url("/data/a.txt")));
			PhasedSearchEditorList editor = TestUi.find(one, PhasedSearchEditorList.class);
			assertEquals("x, y (3 rows)", TestUi.find(editor, JLabel.class).getText());

			Applets two = start(Map.of("number", "2", "url", server.url("/data/a.txt")));
			JTable table = TestUi.find(TestUi.find(two, DataAnalysisPanel.class), JTable.class);
			assertEquals(2, table.getRowCount());
			// Row 1 is column y of a.txt, values 2, 4 and 9: count 3, mean 5, standard deviation
			// sqrt(26/2) = sqrt(13), then 2 and 9 as lowest and highest.
			assertEquals("y", table.getValueAt(1, 0));
			assertEquals(3, table.getValueAt(1, 1));
			assertEquals(5.0, (Double) table.getValueAt(1, 2), 1e-6);
			assertEquals(Math.sqrt(13), (Double) table.getValueAt(1, 3), 1e-6);
			assertEquals(2.0, (Double) table.getValueAt(1, 4), 0);
			assertEquals(9.0, (Double) table.getValueAt(1, 5), 0);

			assertNotNull(TestUi.find(start(Map.of("number", "3")), KdeComparatorPanel.class));
		} finally {
			// stop(0) closes the HTTP server without waiting for open exchanges.
			server.server.stop(0);
		}
	}

	@Test
	public void aMissingOrUnknownNumberIsRefused() {
		for (Map<String, String> parameters : new Map[] {Map.of(), Map.of("number", "4")})
			try {
				start(parameters);
				fail();
			} catch (IllegalArgumentException e) {
				assertTrue(e.getMessage().startsWith("Unknown 'number'"));
			}
	}
}
