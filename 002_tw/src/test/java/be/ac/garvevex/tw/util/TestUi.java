package be.ac.garvevex.tw.util;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.concurrent.Callable;

/** Finds shown components and waits for what other threads do. */
public class TestUi {

	/** The first component of the type inside c, depth first. */
	public static <T> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				return type.cast(child);
			if (child instanceof Container && find((Container) child, type) != null)
				return find((Container) child, type);
		}
		return null;
	}

	/** Waits up to 5 s for the condition, then asserts it. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 100 && !condition.call(); i++)
			Thread.sleep(50);
		assertTrue(condition.call());
	}
}
