package com.fenlazo.util.android.api;

import java.lang.ref.WeakReference;

/**
 * DerivedCallback<OriginalResult,DerivedResult> takes in an OriginalResult,
 * produces a DerivedResult from it, and calls the listener callback
 * with the new, derived, result.
 *
 * You need only override the success/1 method. Failures are relayed
 * to the listener callback.
 */
public abstract class DerivedCallback<OriginalResult,DerivedResult> extends Callback<OriginalResult> {
    /**
     * The downstream callback is held weakly, so success implementations must check get() for
     * null.
     */
    public WeakReference<Callback<DerivedResult>> callback;

    public DerivedCallback(Callback<DerivedResult> callback) {
        this.callback = new WeakReference(callback);
    }

    public abstract void success(OriginalResult r);
	public void failure(Exception e) {
		Callback<DerivedResult> cb = this.callback.get();
		if (cb != null)
			cb.failure(e);

	}
	/**
	 * Held strongly by the task, since this callback is often the only reference to itself.
	 */
	public boolean referenceWeakly() {
		return false;
	}
}
