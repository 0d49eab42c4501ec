package com.fenlazo.util.android.api;

/**
 * Receives the result of an ApiTask: success, failure or cancellation.
 */
public class Callback<Result> {
	/**
	 * All methods default to doing nothing, so subclasses override only the outcomes they need.
	 */
	public void success(Result result) {
	}

	public void failure(Exception error) {
	}

    public void cancelled() {
    }

	/**
	 * Return true if your callback uses the "weak reference"
	 * model (see Java documentation). This is most appropriate
	 * for callbacks that are Activities, which may have come and
	 * gone in the meantime between the instantiation of the
	 * callback and when execute() is called.
	 *
	 * If something doing work in a background thread has something
	 * like an Activity in its possession, then once that Activity
	 * goes away (well, if it's garbage collected) there's no way for
	 * the background thread to touch the dead Activity. That would
	 * cause a dismissDialog with a bad token or some other
	 * "invalid state" exception.
	 */
	public boolean referenceWeakly() {
		// Default is weak, so an ApiTask holding only this callback may lose it before the result
		// arrives.
		return true;
	}

	public boolean wasModified() {
		return false;
	}
}
