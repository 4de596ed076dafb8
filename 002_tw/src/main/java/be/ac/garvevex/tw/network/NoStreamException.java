package be.ac.garvevex.tw.network;

/**
 * En Exception to indicate that a NestworkConnection couldn't
 * create InputStream or OutputStream.
 *
 */
public final class NoStreamException extends Exception {
	/**
	 * Fixed serial version so serialized instances keep one identity.
	 */
	private static final long serialVersionUID = 0;
}
