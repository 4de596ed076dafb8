package be.ac.garvevex.tw.util;

import edu.cmu.tetrad.data.DataLoaders;
import edu.cmu.tetrad.data.DataSet;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * Action that loads a data set from a fixed URL and hands it to setObject. A failed load still
 * calls setObject with null.
 */
public class LoadDatasetFromUrlAction extends LoadObjectAction {
  private URL url;

  public LoadDatasetFromUrlAction(URL url) {
    // The action name defaults to the file name of the URL path.
    this(url, DataLoaders.retrieveFileNameOnly(url.getFile()));
  }

  public LoadDatasetFromUrlAction(URL url, String name) {
    super(name);
    this.url = url;
  }

  public LoadDatasetFromUrlAction
      (String url, String name, String comment)
      throws MalformedURLException {
    this( (new URL(url)), name, comment);
  }

  public LoadDatasetFromUrlAction(URL url, String name, String comment) {
    super(name, comment);
    this.url = url;
  }

  public LoadDatasetFromUrlAction(URL url, String name, Icon icon) {
    super(name, icon);
    this.url = url;
  }


  public void actionPerformed(ActionEvent e) {
    DataSet dataset = null;
    try {
      dataset = DataLoaders.loadDataFromUrl(url);
    }
    catch (MalformedURLException ex) {
      System.err.println("Dataset cannot be loaded, this is not a valid url: '" + url + "'");
    }
    catch (IOException ex) {
      System.err.println("URL load error message: " + ex);
      JOptionPane.showMessageDialog(null,
                                    "File '" + url +
                                    "' cannot be loaded due to an internet problem.");
    }
    setObject(dataset);
    return;
  }

  public static InputStream openURL(String urlString) throws IOException {
    URL url = null;
    url = new URL(urlString);
    return openURL(url);
  }

  /**
   * The caller owns the returned stream and must close it.
   */
  public static InputStream openURL(URL url) throws IOException {


      URLConnection urlConn = null;
      urlConn = url.openConnection();
      InputStream inputStream = null;
      inputStream = urlConn.getInputStream();
      return inputStream;
  }

  // Collects the links of a web page, resolved against the page's own folder; links with a query are skipped.
  public static Vector getUrlsFromWebpage(URL url) throws IOException {
    URLConnection urlConn = url.openConnection();
    InputStream inputStream = urlConn.getInputStream();

    Vector urls = new Vector();
    String line;
    // the reader closes the page's stream, also when reading fails
    try (BufferedReader in = new BufferedReader( new InputStreamReader(inputStream))) {
      while ( (line = in.readLine()) != null) {
        String url_str = parseHtmlForLink(line);
        // Only one link per line is taken, and it is treated as relative to the page. The page URL's
        // query is not carried over.
        if (url_str != null && (url_str.indexOf("?") == -1)) {
          URL url2;
          try {
            String path = url.getPath();
            if (path.endsWith("/")) {
              url2 = new java.net.URL(url.getProtocol() + "://" + url.getAuthority() +
                                      url.getPath() + url_str);
            }
            else {
              url2 = new java.net.URL(url.getProtocol() + "://" + url.getAuthority() +
                                      url.getPath() + '/' + url_str);
            }


            urls.add(url2);
          }
          catch (MalformedURLException e) {}
        }
      }
    }
    return urls;
  }

  /**
   * Creates one action per link, in page order, each named after its file.
   */
  public static LoadDatasetFromUrlAction[] generateFromRefsOfUrl(URL url) throws java.io.IOException {
    Vector urls = getUrlsFromWebpage(url);

    LoadDatasetFromUrlAction[] actions = new LoadDatasetFromUrlAction[urls.size()];
    for (int i = 0; i < urls.size(); i++) {
      actions[i] = new LoadDatasetFromUrlAction( (URL) urls.get(i));
    }
    return actions;
  }

  // Returns the first quoted value after "href" on the line, or null if the line has no "href" or no such value.
  public static String parseHtmlForLink(String line) {
    int idx = line.indexOf("href");
    if (idx == -1) {
      return null;
    }
    // Whatever is left of "href" lies before the opening quote, so only the quote search matters.
    line = line.substring(idx + 3);

    idx = line.indexOf("\"");
    line = line.substring(idx + 1);
    idx = line.indexOf("\"");
    // a value that is not in double quotes on this line gives no link
    if (idx == -1) {
      return null;
    }

    return line.substring(0, idx);
  }

   /**
    * Fetches the data folder listing to exercise link extraction; the resulting actions are
    * discarded.
    */
   public static void main(String[] args) {
     try {
       // the data folder is set by the system property data.url
       URL url = new URL(System.getProperty("data.url", "http://models.example/research/causalModels/data/") + "?C=N;O=D");
       LoadDatasetFromUrlAction.generateFromRefsOfUrl(url);
     }
     catch (MalformedURLException e) {
       throw new IllegalArgumentException("Bad url string ");
     }
     catch (java.io.IOException e) {
       throw new IllegalArgumentException("Cannot open connection to ");
     }
   }
}
