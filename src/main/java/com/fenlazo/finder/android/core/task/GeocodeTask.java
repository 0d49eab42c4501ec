/*
 * Turns an address into a list of candidate geocode matches with the finder API in a background
 * task. The result is what the API returns, or null on failure. API errors are also reported to
 * CrashManager, and both kinds of error are passed on.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.fenlazo.finder.android.core.model.GeocodeMatch;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

import java.util.List;

/**
 * Enables asynchronous geocoding of addresses
 */
public class GeocodeTask extends ApiTask<Void, Void, List<GeocodeMatch>> {

    Address address;

    /**
     * @param address The address to geocode
     * @param callback The callback to run after completion of geocode or failure
     */
    public GeocodeTask(Address address, Callback<List<GeocodeMatch>> callback) {
        super(callback);
        this.address = address;
    }

    @Override
    protected List<GeocodeMatch> doInBackground(Void... params) {
        // This starts as null, so a caught exception leaves null as the task result.
        List<GeocodeMatch> matches = null;
        try {
            matches = FinderApiFactory.getApi().geocode(address);
        } catch (FinderApiException e) {
            CrashManager.caught(e);
            passError(e);
        } catch (FinderAuthorizationException e) {
            // Authorization failures are not sent to CrashManager.
            passError(e);
        }
        return matches;
    }
}
