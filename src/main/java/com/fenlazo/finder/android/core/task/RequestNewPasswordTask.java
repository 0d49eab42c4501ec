/*
 * Requests a new password for an account in the background and returns the API's DeliveryResult.
 * API errors are reported to CrashManager and passed on; authorization errors are only passed on.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.model.DeliveryResult;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class RequestNewPasswordTask extends ApiTask<Void, Void, DeliveryResult>{
	
	String account;

	public RequestNewPasswordTask(String account, Callback<DeliveryResult> success) {
		super(success);
		this.account = account;
	}

	@Override
	protected DeliveryResult doInBackground(Void... arg0) {
		try {
			// On success the API result is returned directly from inside the try block.
			return FinderApiFactory.getApi().requestNewPassword(account);
		} catch (FinderApiException e) {
			CrashManager.caught(e);
			passError(e);
		} catch (FinderAuthorizationException e) {
			passError(e);
		}
		
		// This line is reached only after an exception was caught, so null means failure.
		return null;
	}
}
