/*
 * Fetches the terms-of-service text from the API in a background task. On an API failure it
 * reports to CrashManager and the callback and returns null.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class GetTermsOfServiceTask extends ApiTask<Void, Void, String> {
	public GetTermsOfServiceTask(Callback<String> callback) {
		super(callback);
	}

	@Override
	protected String doInBackground(Void... params) {
		String tos = null;
		try {
			// Only FinderApiException is caught here.
			tos =  FinderApiFactory.getApi().getTermsOfService();
		} catch (FinderApiException e) {
            CrashManager.caught(e);
			passError(e);
		}
		return tos;
	}
}
