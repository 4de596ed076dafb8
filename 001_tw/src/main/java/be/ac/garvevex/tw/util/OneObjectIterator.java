/*
 * An iterator yields one given object once, next and remove clear it, and a null object gives an
 * empty iteration.
 */
package be.ac.garvevex.tw.util;

import java.util.Iterator;

/**
 * <code>OneObjectIterator</code> iterates over 1 element : the object 
 */
public class OneObjectIterator implements Iterator {

	Object mObj = null;
	
	public OneObjectIterator(Object o)
	{
		mObj = o;
	}
	
	public void remove() {
		mObj = null;
	}

	public boolean hasNext() {
		return (mObj != null);
	}

	public Object next() {
		Object o = mObj;
		mObj = null; // remove obj
		return o;
	}

}
