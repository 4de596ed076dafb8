/*
 * Shows one of three screens inside an applet, chosen by the integer applet parameter "number".
 * Case 1 builds a PhasedSearchEditorList from an optional dataset plus one loader action per link
 * found on a folder page under the data base URL; case 2 shows a DataAnalysisPanel for a dataset;
 * case 3 adds a KdeComparatorPanel. loadData turns a URL string into a DataSet, returning null on
 * any problem so callers can build their panel without data.
 */
package be.ac.garvevex.tw.util;

import be.ac.garvevex.tw.statistics.DataAnalysisPanel;
import be.ac.garvevex.tw.statistics.estimators.KdeComparatorPanel;

import edu.cmu.tetrad.data.DataLoaders;
import edu.cmu.tetrad.data.DataSet;
import edu.cmu.tetrad.search.information.ModelReductionIterator;
import edu.cmu.tetrad.search.information.PhasedSearchEditorList;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.AccessControlException;

import javax.swing.JApplet;
import javax.swing.JOptionPane;

public class Applets extends JApplet {
  // set by the system property data.url
  private static final String URL_DATA_PATH =
    System.getProperty("data.url", "http://models.example/research/causalModels/data/");

  public void init() {
    String nbrString = getParameter("number");
    if (nbrString == null) {
      System.err.println("Please provide a 'number' parameter");
    }
    // A missing or unparsable parameter leaves number at 0, which matches no case and makes the
    // default branch throw.
    int number = 0;
    try {
      number = Integer.parseInt(nbrString);
    }
    catch (NumberFormatException e) {
      System.err.println("Unable to parse string '" + nbrString + "' into a string");
    }
    DataSet data = null;
    switch (number) {
      case 1:
        data = loadData(getParameter("url"));
        LoadDatasetFromUrlAction[] dataSetLoaders = null;
        String url_folder = getParameter("urlfolder");
        if (url_folder != null) {
          try {
            // UnknownHostException is an IOException, so its clause must come before the
            // IOException one for the dialog to appear; AccessControlException is a runtime
            // SecurityException, so it needs a clause of its own.
            dataSetLoaders = LoadDatasetFromUrlAction.generateFromRefsOfUrl(new URL(URL_DATA_PATH + url_folder));
          }
          catch (UnknownHostException e) {
            System.err.println("No internet access for loading url folder " + url_folder + ": " + e);
            JOptionPane.showMessageDialog(getRootPane(),
                                          "You have no internet access, sorry, cannot load examples.");
          }
          catch (IOException e) {
            System.err.println("Problem while loading from url folder '" + url_folder + "': " + e);
            dataSetLoaders = null;
          }
          catch (AccessControlException e) {
            System.err.println("No internet access for loading url folder " + url_folder + ": " + e);
            JOptionPane.showMessageDialog(getRootPane(),
                                          "You have no internet access, sorry, cannot load examples.");
          }
        }
        // data is null when there is no url parameter or the load failed; dataSetLoaders stays
        // null when urlfolder is absent or its page could not be read.
        if (data == null) {
          setContentPane(new PhasedSearchEditorList(null, dataSetLoaders));
        }
        else {
          setContentPane(new PhasedSearchEditorList(new ModelReductionIterator(data), dataSetLoaders));
        }
        break;
      case 2:
        data = loadData(getParameter("url"));
        getContentPane().add(new DataAnalysisPanel(data));
        break;
      case 3:
        getContentPane().add(new KdeComparatorPanel(null, "TFT"));
        break;
      default:
        throw new IllegalArgumentException("Unknown 'number' :" + number);
    }
  }

  /**
   * Returns null when urlString is null or when parsing or loading fails; failures are only
   * reported on standard error.
   */
  public static DataSet loadData(String urlString) {
    DataSet data = null;
    if (urlString != null) {
      URL url = null;
      try {
        url = new URL(urlString);
        data = DataLoaders.loadDataFromUrl(url);
      }
      catch (MalformedURLException e) {
        System.err.println("The given url '" + urlString + "' is malformed:");
        System.err.println(e.getMessage());
      }
      catch (IOException e) {
        System.err.println("File '" + url + "' cannot be loaded due to an internet problem.");
      }
      catch (AccessControlException e) {
        System.err.println("File '" + url + "' cannot be loaded because you have no internet connection.");
      }
    }
    return data;
  }
}
