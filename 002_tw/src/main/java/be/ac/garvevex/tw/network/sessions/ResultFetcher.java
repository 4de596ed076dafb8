/*
 * Hand-off point for one remote result, keyed by UUID: a waiting thread polls the volatile flag
 * every 350 ms, while other code stores the value with setResult and then calls resultFetched, or
 * calls abort so the wait ends returning false.
 */
package be.ac.garvevex.tw.network.sessions;

import java.util.UUID;

public class ResultFetcher{
	
	volatile boolean resultFetched = false;
	volatile boolean noError = true;
	private Object mResult;
	
	UUID mUUID;
	
	ResultFetcher(UUID id){
		mUUID = id;
	}
	
	public boolean waitForResult(){
		while(!resultFetched){
			try {
				Thread.sleep(350);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			System.out.println("Check input");
		}
		return noError;
	}
	
	public void setResult(Object result){
		mResult = result;
	}
	
	public Object getResult(){
		return mResult;
	}
	
	public void resultFetched(){
		resultFetched = true;
	}
	
	public void abort(){
		resultFetched = true;
		noError = false;
	}
};
