/*
 * Checks a password with the API in a background task. The task result is always null, so the only
 * failure signal is an error reaching the callback.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class IsPasswordValidTask extends ApiTask<Void, Void, Void> {
	String password;

	public IsPasswordValidTask(String password, Callback<Void> callback) {
		super(callback);
		this.password = password;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			FinderApiFactory.getApi().validatePassword(password);
		} catch (FinderApiException e) {
            // An API failure is recorded with CrashManager before being passed to the callback.
            CrashManager.caught(e);
			passError(e);
		}
		return null;
	}

}
