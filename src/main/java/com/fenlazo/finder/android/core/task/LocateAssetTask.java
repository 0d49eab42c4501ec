/*
 * Runs one locate request for an asset as a background list-update task and sends analytics events
 * at the start, on success and on failure. doAction can first load the asset's last known location
 * from the API and push it to the caller through publishProgress and onProgressUpdate. It then
 * requests a fresh location, stores it on the asset, sets the LOCATED status and persists the
 * coordinates. If the task is cancelled, onCancelled puts back the asset's previous status, and
 * status changes made before the request are passed to updateCache.
 */
package com.fenlazo.finder.android.core.task;

import android.Manifest;
import android.os.SystemClock;
import android.support.annotation.RequiresPermission;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.fenlazo.finder.android.core.exception.AssetLocationFailure;
import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.manager.HistoryManager;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.AssetStatus;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.util.Utils;
import com.fenlazo.gavfour.android.FenlaZoGAApplication;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.NoNetworkConnection;
import com.fenlazo.util.android.api.Persister;
import com.fenlazo.util.java.Conf;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Locates an asset. The caller may be updated more than once: first with the
 * last known location (when enabled), then with the newly requested one.
 */
public class LocateAssetTask extends AbstractUpdateListTask<Asset> {

    /**
     * Used by getNoNetworkConnection, onCancelled and onProgressUpdate. Inside doAction the
     * parameter of the same name hides this field, so the field takes the parameter's value only
     * after a successful request.
     */
    Asset asset;
    /**
     * Optional: when it is null, the located coordinates are simply not persisted.
     */
    Persister<LongLat> longLatPersister;
    Tracker tracker;

    public LocateAssetTask(Asset asset, Persister<LongLat> longLatPersister, Persister<List<Asset>> assetsPersister, Callback<Asset> callback) {
		super(asset, assetsPersister, callback);

        this.asset = asset;
        // The task name carries the asset id, so id 42 gives "locateAsset42". The asset must be
        // non-null here because getId is called on it.
        name = "locateAsset" + this.asset.getId();
        this.longLatPersister = longLatPersister;
        tracker = FenlaZoGAApplication.getTracker();
    }
 
	@Override
	public Exception getNoNetworkConnection() {
		// The no-network error is wrapped together with the asset, so the receiver knows which
		// asset failed to locate.
		return new AssetLocationFailure(new NoNetworkConnection(), asset);		
	}
	
	@Override
	protected void onCancelled() {
		// Restores the status the asset had before its last change, so a cancelled run does not
		// leave it marked LOCATING.
		if (asset != null)
			asset.setStatus(asset.getLastStatus());
	}

    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    @Override
    public boolean doAction(Asset asset) throws FinderApiException,
            FinderAuthorizationException {
        // The start event is sent before any status change or network call, with a value of 0.
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(Conf.needStr("GA_CATEGORY_LOCATES"))
                .setAction(Conf.needStr("GA_ACTION_LOCATE"))
                .setLabel(Conf.needStr("GA_LABEL_LOCATE_START"))
                .setValue(0).build());
        boolean result = false;
        // Records whether this call moved the status to LOCATING, so the authorization failure
        // path undoes only its own change.
        boolean markedLocating = false;
        // Set the status to locating only if in not_located.
        if (asset.getStatus().equals(AssetStatus.NOT_LOCATED)) {
            markedLocating = true;
            asset.setStatus(AssetStatus.LOCATING);
            updateCache();
        }

        LocateData locateData;
        // Both latency events subtract this value from elapsedRealtime, which wall-clock changes
        // do not affect.
        long startTime = 0;
        try {
            asset.setLastLocationRequestTime(new Date());
            startTime = SystemClock.elapsedRealtime();


            // The last known location is fetched only when the config flag is on and
            // Utils.isMdnDeviceMdn returns false for the asset's phone number.
            if (Conf.getBool("SHOW_LAST_KNOWN_LOCATES") && !Utils.isMdnDeviceMdn(asset.getPhoneNumber())) {

                Map<String, LocateData> assetsLastLocations = FinderApiFactory.getApi().getAssetsLastKnownLocation();

                // The map is keyed by the asset id as a string, so asset 42 is looked up under
                // "42".
                if(assetsLastLocations.containsKey(String.valueOf(asset.getId()))){

                    LocateData lastLocatedLocate = assetsLastLocations.get(String.valueOf(asset.getId()));
                    // The flag lets the caller tell this interim value apart from the fresh locate
                    // that follows.
                    lastLocatedLocate.setIsLastKnownLocate(true);
                    asset.setLocateData(lastLocatedLocate);
                    asset.setLastLocatedTime(lastLocatedLocate.getObservedTime());

                    // Update the screen with the last known location.
                    publishProgress();
                }
            }

            //Request a new location.
            locateData = FinderApiFactory.getApi().requestLocation(asset.getId());

            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(Conf.needStr("GA_CATEGORY_LOCATES"))
                    .setAction(Conf.needStr("GA_ACTION_LOCATE"))
                    .setLabel(Conf.needStr("GA_LABEL_LOCATE_SUCCESS"))
                    .setValue(0).build());
            // Latency is sent in whole seconds. For example, 12,400 ms becomes 12, and anything
            // under 1,000 ms becomes 0, because integer division truncates.
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(Conf.needStr("GA_CATEGORY_LOCATES"))
                    .setAction(Conf.needStr("GA_ACTION_SUCCESSFUL_LOCATE"))
                    .setLabel(Conf.needStr("GA_LABEL_LOCATE_LATENCY"))
                    .setValue((int) ((SystemClock.elapsedRealtime() - startTime) / 1000L)).build());
            // The accuracy radius in meters is truncated to an int, so 35.8 m is sent as 35.
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(Conf.needStr("GA_CATEGORY_LOCATES"))
                    .setAction(Conf.needStr("GA_ACTION_SUCCESSFUL_LOCATE"))
                    .setLabel(Conf.needStr("GA_LABEL_LOCATE_ACCURACY"))
                    .setValue(((int) locateData.getAccuracy().getAccuracyRadiusInMeters())).build());

            asset.setLocateData(locateData);
            HistoryManager.touchDirty(asset.getId());
            // The value setStatus returns for LOCATED becomes the return value of doAction.
            result = asset.setStatus(AssetStatus.LOCATED);

            asset.setLastLocatedTime(locateData.getObservedTime());

            // The coordinates are persisted only after the asset has been updated, and only if a
            // persister was given.
            if (longLatPersister != null && locateData != null) {
                longLatPersister.persist(locateData.getLongLat());
            }

            this.asset = asset;
        } catch (FinderAuthorizationException e) {
            // Authorization failures are passed on without failure analytics or crash reporting.
            // A status moved to LOCATING above is put back to NOT_LOCATED.
            if (markedLocating) {
                asset.setStatus(AssetStatus.NOT_LOCATED);
                updateCache();
            }
            passError(e);
        } catch (Exception e) {
            // Any other failure sends two failure events, reports to CrashManager, sets the status
            // to LOCATING_FAILED whatever the status was before, and passes the error wrapped in
            // AssetLocationFailure with the asset.
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(Conf.needStr("GA_CATEGORY_LOCATES"))
                    .setAction(Conf.needStr("GA_ACTION_LOCATE"))
                    .setLabel(Conf.needStr("GA_ACTION_FAILED_LOCATE"))
                    .setValue(0).build());
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(Conf.needStr("GA_CATEGORY_LOCATES"))
                    .setAction(Conf.needStr("GA_ACTION_FAILED_LOCATE"))
                    .setLabel(Conf.needStr("GA_LABEL_LOCATE_LATENCY"))
                    .setValue((int) ((SystemClock.elapsedRealtime() - startTime) / 1000L)).build());
            CrashManager.caught(e);
            result = asset.setStatus(AssetStatus.LOCATING_FAILED);
            passError(new AssetLocationFailure(e, asset));
        }
        // The result is false after an authorization failure; otherwise it is whatever the final
        // setStatus call returned.
        return result;
    }

	@Override
	protected void onProgressUpdate(Void... values) {
		// Runs for each publishProgress call and hands the current asset to passSuccess, so the
		// caller can get the last known location before the fresh one.
		super.onProgressUpdate(values);
		if (asset != null)
			passSuccess(asset);
	}

}
