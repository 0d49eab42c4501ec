/*
 * Called from ApiTask.notifyCompleted after a task finishes, fails or cancels.
 */
package com.fenlazo.util.android.api;

public interface ApiTaskListener {
	public void taskFinished(ApiTask task);
}
