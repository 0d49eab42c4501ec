/*
 * Calls init on the current API synchronously, on the caller's thread.
 */
package com.fenlazo.finder.android.core.task;

public class InitTask {
	public static void init() {
			FinderApiFactory.getApi().init();
	}
}
