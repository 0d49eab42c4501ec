package com.att.astb.lib.login;

/**
 * Listener for successful Initialization.
 */
public interface InitializationListener {
	/**
	 * Invoked when initialization is completed.
	 */
	void onComplete();
}
