/*
 * Asks the API to send the sendSparkleAppSMS message for a user id in the background, with no
 * return value. API errors are reported to CrashManager and passed on; authorization errors are
 * only passed on.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class SendSparkleProvisioningSmsTask extends ApiTask<Void, Void, Void> {
	
	/**
	 * A boxed id passed unchanged to sendSparkleAppSMS.
	 */
	Long userId;
	
	public SendSparkleProvisioningSmsTask(Long userId, Callback<Void> success) {
		super(success);
		this.userId = userId;
	}
	

	@Override
	protected Void doInBackground(Void... params) {
		try {
			FinderApiFactory.getApi().sendSparkleAppSMS(this.userId);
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
