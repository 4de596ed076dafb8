package be.ac.garvevex.tw.util;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.Map;

/** Starts an applet as the applet host does: a stub that answers its parameters, then init(). */
@SuppressWarnings("removal")
public class AppletHost {

	public static <T extends Applet> T init(T applet, Map<String, String> parameters) {
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			public String getParameter(String name) { return parameters.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		applet.init();
		return applet;
	}
}
