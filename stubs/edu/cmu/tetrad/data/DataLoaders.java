/*
 * Stand-in for the Tetrad library's data loaders (outside code that no registry serves in this
 * form), with only the members this project calls.
 */
package edu.cmu.tetrad.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class DataLoaders {

	/**
	 * Reads a plain data file: the column names on the first line, then one row of numbers per
	 * line, with tabs or spaces between.
	 */
	public static DataSet loadDataFromUrl(URL url) throws IOException {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()))) {
			String header = in.readLine();
			if (header == null)
				throw new IOException("No column names in " + url);
			String[] names = header.trim().split("\\s+");
			FloatColumn[] columns = new FloatColumn[names.length];
			DataSet data = new DataSet();
			for (int i = 0; i < names.length; i++)
				data.add(columns[i] = new FloatColumn(names[i], ""));
			String line;
			for (int row = 2; (line = in.readLine()) != null; row++) {
				if (line.trim().isEmpty())
					continue;
				String[] values = line.trim().split("\\s+");
				if (values.length != names.length)
					throw new IOException(url + " line " + row + ": " + values.length + " values for " + names.length + " columns");
				try {
					for (int i = 0; i < values.length; i++)
						columns[i].add(Float.parseFloat(values[i]));
				} catch (NumberFormatException e) {
					throw new IOException(url + " line " + row + ": " + e.getMessage());
				}
			}
			return data;
		}
	}

	/** The file name of a URL path: what follows its last '/'. */
	public static String retrieveFileNameOnly(String path) {
		return path.substring(path.lastIndexOf('/') + 1);
	}
}
