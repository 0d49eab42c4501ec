/*
 * Fetches a map of the account's asset locations, keyed by string, from the finder API. API errors
 * and any other exception are only reported to CrashManager and not passed on, so the task then
 * returns an empty map. Only authorization failures go through passError.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * Task to get all the last known locations of all the assets on the account.
 */
public class GetAssetsLastKnownLocationTask extends ApiTask<Void, Void, Map<String, LocateData>> {

    
    /**
     * @param callback The callback
     */
    public GetAssetsLastKnownLocationTask(Callback<Map<String, LocateData>> callback) {
        super(callback);
    }

    @Override
    protected Map<String, LocateData> doInBackground(Void... params) {
        // The empty map is returned if the call throws; if the API returns null, that null
        // replaces it.
        Map<String, LocateData> assetsLastKnownLocationMap = new HashMap<String, LocateData>();
        try {
            assetsLastKnownLocationMap = FinderApiFactory.getApi().getAssetsLastKnownLocation();
        } catch (FinderApiException e) {
            CrashManager.caught(e);
        } catch (FinderAuthorizationException e) {
            passError(e);
        } catch(Exception e) {
            CrashManager.caught(e);
        }
        return assetsLastKnownLocationMap;
    }
}
