/*
 * Asks the API to resend the invite for one asset id in the background and returns no value. Each
 * listed exception goes to passError, and each except authorization failures is also reported to
 * CrashManager.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.exception.ResendRequestAlreadySent;
import com.fenlazo.finder.android.core.exception.ResendRequestOutsideInvitePeriod;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class ReInviteAssetTask extends ApiTask<Void, Void, Void> {
	
	/**
	 * The asset id sent unchanged to reInviteChildren.
	 */
	long assetId;
	
	public ReInviteAssetTask(long assetId, Callback<Void> success) {
		super(success);
		this.assetId = assetId;
	}


	@Override
	protected Void doInBackground(Void... arg0) {
		try {
			FinderApiFactory.getApi().reInviteChildren(assetId);
		} catch (FinderApiException e) {
			CrashManager.caught(e);
			passError(e);
		} catch (FinderAuthorizationException e) {
			// Authorization failures skip crash reporting.
			passError(e);
		} catch (ResendRequestOutsideInvitePeriod e) {
			CrashManager.caught(e);
			passError(e);
		} catch (ResendRequestAlreadySent e) {
			CrashManager.caught(e);
			passError(e);
		}
		// Returns null on success and on failure alike; only the passError call marks a failure.
		return null;
	}

}
