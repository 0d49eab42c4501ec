/*
 * Resets the password for a phone number using a code, in the background, with no return value.
 * API errors are reported to CrashManager and passed on; authorization errors are only passed on.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class ResetPasswordTask extends ApiTask<Void, Void, Void>{
	
	private String phoneNumber;
	private String newPassword;
	private String code;

	public ResetPasswordTask(String phoneNumber, String newPassword, String code, Callback<Void> success) {
		super(success);
		this.phoneNumber = phoneNumber;
		this.newPassword = newPassword;
		this.code = code;
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		try {
			// The three values are sent in this order, exactly as given to the constructor.
			FinderApiFactory.getApi().resetPassword(phoneNumber, newPassword, code);
		} catch (FinderApiException e) {
			CrashManager.caught(e);
			passError(e);
		} catch (FinderAuthorizationException e) {
			passError(e);
		}
		
		// Returns null in every case; only passError marks a failure.
		return null;
	}
}
