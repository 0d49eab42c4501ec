package com.fenlazo.finder.android.core.task;

/**
 * A static helper with no state of its own.
 */
public class ServiceUrlTask {
	
	// Wraps the call to FinderApi for the service URL.
	public static String getUrl()
	{
		return FinderApiFactory.getApi().getServiceUrl();
	}

}
