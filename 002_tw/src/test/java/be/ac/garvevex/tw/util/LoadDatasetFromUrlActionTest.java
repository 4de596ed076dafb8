/*
 * Checks LoadDatasetFromUrlAction against a local DataServer. A folder listing becomes one action
 * per file link, named after the file, and running an action hands its DataSet to property change
 * listeners as the new value. The server's root page yields only its double-quoted file link. A
 * missing file hands on null after a message dialog, which a background thread keeps closing.
 */
package be.ac.garvevex.tw.util;

import static org.junit.Assert.*;

import edu.cmu.tetrad.data.DataSet;

import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;
import javax.swing.JDialog;

import org.junit.Test;

public class LoadDatasetFromUrlActionTest {

	/**
	 * Register the listener before actionPerformed; the list then records every handed-on value in
	 * order.
	 */
	static List<Object> handedOn(LoadDatasetFromUrlAction action) {
		List<Object> objects = new ArrayList<>();
		action.addPropertyChangeListener(e -> objects.add(e.getNewValue()));
		return objects;
	}

	@Test(timeout = 20000)
	public void aListingBecomesLoadActionsThatHandOnTheirDataSet() throws Exception {
		DataServer server = new DataServer();
		try {
			LoadDatasetFromUrlAction[] actions = LoadDatasetFromUrlAction.generateFromRefsOfUrl(new URL(server.url("/data/")));
			// The listing's link with a query is skipped; only a.txt and b.txt become actions, in
			// page order.
			assertEquals(2, actions.length);
			assertEquals("a.txt", actions[0].getValue(Action.NAME));
			assertEquals("b.txt", actions[1].getValue(Action.NAME));

			List<Object> objects = handedOn(actions[0]);
			actions[0].actionPerformed(null);
			DataSet data = (DataSet) objects.get(0);
			assertEquals(2, data.getNumColumns());
			assertEquals("y", data.getColumn(1).getName());
			// Column y reads 2, 4 and 9 even though one row separates its values with a space.
			assertArrayEquals(new float[] {2, 4, 9}, (float[]) data.getColumn(1).getRawData(), 0f);
		} finally {
			server.server.stop(0);
		}
	}

	@Test(timeout = 20000)
	public void aPageWithoutPathGivesItsDoubleQuotedLinks() throws Exception {
		DataServer server = new DataServer();
		try {
			assertEquals(Arrays.asList(new URL(server.url("/data/a.txt"))),
					LoadDatasetFromUrlAction.getUrlsFromWebpage(new URL(server.url(""))));
		} finally {
			server.server.stop(0);
		}
	}

	@Test(timeout = 20000)
	public void aMissingFileHandsOnNull() throws Exception {
		DataServer server = new DataServer();
		// Disposes the message dialog again and again: a dispose that comes before the dialog's
		// modal loop has started does not end that loop.
		Thread dismisser = new Thread(() -> {
			try {
				while (true) {
					Thread.sleep(100);
					for (Window w : Window.getWindows())
						if (w instanceof JDialog)
							w.dispose();
				}
			} catch (InterruptedException e) {
			}
		});
		try {
			dismisser.start();
			LoadDatasetFromUrlAction action = new LoadDatasetFromUrlAction(new URL(server.url("/data/none.txt")));
			List<Object> objects = handedOn(action);
			action.actionPerformed(null);
			// The 404 answer leads to exactly one handed-on value, and that value is null.
			assertEquals(1, objects.size());
			assertNull(objects.get(0));
		} finally {
			dismisser.interrupt();
			server.server.stop(0);
		}
	}
}
