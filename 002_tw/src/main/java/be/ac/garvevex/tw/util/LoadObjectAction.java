package be.ac.garvevex.tw.util;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * An action that loads an object and hands it on through setObject: whoever holds the action
 * receives it as a property change named after the action.
 */
public abstract class LoadObjectAction extends AbstractAction {

	public LoadObjectAction(String name) {
		super(name);
	}

	public LoadObjectAction(String name, String comment) {
		super(name);
		putValue(SHORT_DESCRIPTION, comment);
	}

	public LoadObjectAction(String name, Icon icon) {
		super(name, icon);
	}

	/**
	 * Hands the loaded object, null when loading failed, to the action's listeners.
	 */
	protected void setObject(Object object) {
		firePropertyChange((String) getValue(NAME), null, object);
	}
}
