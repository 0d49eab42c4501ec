/*
 * Turns a device Location into LocateData through the API's reverseGeocode in the background. API
 * errors are reported to CrashManager and passed on; authorization errors are only passed on.
 */
package com.fenlazo.finder.android.core.task;

import android.location.Location;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class ReverseGeocodeTask extends ApiTask<Void, Void, LocateData>{
	
	Location location;

	public ReverseGeocodeTask(Location location, Callback<LocateData> success) {
		super(success);
		this.location = location;
	}


	@Override
	protected LocateData doInBackground(Void... arg0) {
		// Stays null when an exception is caught, so the callback result is null on failure.
		LocateData result = null;
		try {
			result = FinderApiFactory.getApi().reverseGeocode(location);
		} catch (FinderApiException e) {
			CrashManager.caught(e);
			passError(e);
		} catch (FinderAuthorizationException e) {
			// Authorization errors skip crash reporting.
			passError(e);
		}
		return result;
	}

}
