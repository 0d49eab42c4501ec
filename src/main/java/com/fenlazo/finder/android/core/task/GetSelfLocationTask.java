/*
 * Locates the device's own asset. onPreExecute registers this task for GPS updates, and
 * onLocationChanged stores each fix in a volatile field. doAction then spins until a fix arrives
 * or the configured timeout passes. With a fix, the position is reverse geocoded and submitted to
 * the server; without one, the server is asked to locate the asset. The result updates the asset's
 * locate data, status, timestamps, the optional location persister and analytics events.
 * onPreExecute must run before doAction, since doAction uses the location manager and request time
 * it sets.
 */
package com.fenlazo.finder.android.core.task;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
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
import com.fenlazo.gavfour.android.FenlaZoGAApplication;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.NoNetworkConnection;
import com.fenlazo.util.android.api.Persister;
import com.fenlazo.util.java.Conf;

import java.util.Date;
import java.util.List;

public class GetSelfLocationTask extends AbstractUpdateListTask<Asset> implements LocationListener {
    LocationManager locationManager;
    Tracker tracker;
    Date requestTime;
	/**
	 * onLocationChanged writes this field and doAction's wait loop polls it; volatile makes each
	 * new fix visible to the polling thread.
	 */
	volatile Location lastLocation = null;
    /**
     * It may be null, in which case the located position is not persisted.
     */
    Persister<LongLat> locationPersister;// Persister to store the location
	/**
	 * onCancelled and onProgressUpdate read this field, and doAction reassigns it after a
	 * successful locate.
	 */
	Asset asset;

    public GetSelfLocationTask(Asset asset, Persister<LongLat> locationPersister, Persister<List<Asset>> fullAssetPersister, Callback<Asset> callback) {
        super(asset, fullAssetPersister, callback);
        this.asset = asset;
        // The name includes the asset id, e.g. asset 42 gives "locateAsset42", so tasks for
        // different assets get distinct names.
        this.name = "locateAsset" + this.asset.getId();
        this.locationPersister = locationPersister;
        this.tracker = FenlaZoGAApplication.getTracker();
    }

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION"})
    @Override
	protected void onPreExecute() {
		this.locationManager = (LocationManager) FenlaZoApplication
				.getAppContext().getSystemService(Context.LOCATION_SERVICE);
		// A minimum time and distance of 0 ask for every GPS update, and the listener keeps only
		// the latest one.
		locationManager.requestLocationUpdates(
				LocationManager.GPS_PROVIDER, 0, 0, this);
		// requestTime is recorded after registration; doAction stores it on the asset and sends it
		// with the submitted location event.
		requestTime = new Date();
	}

    @Override
	public Exception getNoNetworkConnection() {
		// The no-network case is wrapped with the asset, so the callback learns which asset
		// failed.
		return new AssetLocationFailure(new NoNetworkConnection(), asset);
	}

    @Override
    protected void onCancelled() {
        if (asset != null) {
            // Cancellation may come after doAction has changed the status, so the status is reset
            // from getLastStatus().
            asset.setStatus(asset.getLastStatus());
        }
    }

    @Override
	public void onLocationChanged(Location location) {
		lastLocation = location;
	}

    @Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

    @Override
	public void onProviderEnabled(String provider) {
	}

    @Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	protected void onProgressUpdate(Void... values) {
		super.onProgressUpdate(values);
		if (asset != null) {
			// Each progress update hands the current asset to the callback through passSuccess.
			passSuccess(asset);
		}
	}

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION"})
    @Override
	public boolean doAction(Asset asset)
			throws FinderApiException, FinderAuthorizationException {
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(Conf.needStr("GA_CATEGORY_LOCATES"))
                .setAction(Conf.needStr("GA_ACTION_SELF_LOCATE"))
                .setLabel(Conf.needStr("GA_LABEL_LOCATE_START"))
                .setValue(0L)
                .build());
		boolean saveAsset = false;
		boolean markedLocating = false;
		// Only an asset that was NOT_LOCATED is marked LOCATING and written to the cache at once.
		// markedLocating records this so the authorization-error path can undo it.
		if (asset.getStatus().equals(AssetStatus.NOT_LOCATED)) {
			markedLocating = true;
			asset.setStatus(AssetStatus.LOCATING);
			updateCache();
		}
        long startTime = 0L;
		try {
			// The request time is set before the wait, so a failed attempt still records when it
			// was requested.
			asset.setLastLocationRequestTime(requestTime);

			// Busy-wait for a GPS fix until the configured timeout expires
            startTime = SystemClock.elapsedRealtime();
            // The loop spins without sleeping until a fix arrives or the elapsed time reaches the
            // timeout, which is read from Conf on each pass. elapsedRealtime is monotonic, so
            // wall-clock changes do not alter the wait. E.g. with a timeout of 10000 and no fix,
            // the loop exits 10000 ms after startTime.
            while ((lastLocation == null) && (SystemClock.elapsedRealtime() - startTime < Conf.getInt("SELF_LOCATE_USING_FUSED_LOCATION_API_TIMEOUT"))) {
                    // Do nothing
            }
			// The listener is removed right after the wait, so later fixes no longer reach
			// lastLocation.
			locationManager.removeUpdates(this);

            LocateData locateData = null;
			if (lastLocation == null) {
                // The GPS-to-server fallback is recorded in analytics before the server request is
                // made.
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory(Conf.needStr("GA_CATEGORY_LOCATES"))
                        .setAction(Conf.needStr("GA_ACTION_SELF_LOCATE"))
                        .setLabel(Conf.needStr("GA_LABEL_FALLBACK_TO_FINDER"))
                        .setValue(0L)
                        .build());
				// got null from GPS, fallback server
				locateData = FinderApiFactory.getApi().requestLocation(
						asset.getId());
			} else {
				// With a fix, the device coordinates are reverse geocoded and submitted as a
				// location event stamped with requestTime; the server-fallback path submits
				// nothing.
				locateData = FinderApiFactory.getApi().reverseGeocode(
						lastLocation);
				FinderApiFactory.getApi().submitLocationEvent(asset,
						locateData, requestTime);
			}
			
			{
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory(Conf.needStr("GA_CATEGORY_LOCATES"))
                        .setAction(Conf.needStr("GA_ACTION_SELF_LOCATE"))
                        .setLabel(Conf.needStr("GA_LABEL_LOCATE_SUCCESS"))
                        .setValue(0L)
                        .build());
                // Latency is in whole seconds from the start of the wait, truncated, e.g. 7400 ms
                // gives 7.
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory(Conf.needStr("GA_CATEGORY_LOCATES"))
                        .setAction(Conf.needStr("GA_ACTION_SUCCESSFUL_SELF_LOCATE"))
                        .setLabel(Conf.needStr("GA_LABEL_LOCATE_LATENCY"))
                        .setValue((int)((SystemClock.elapsedRealtime() - startTime)/1000))
                        .build());
                // The accuracy radius is cast to int, so it is truncated to whole meters.
                tracker.send(new HitBuilders.EventBuilder()
					.setCategory(Conf.needStr("GA_CATEGORY_LOCATES"))
					.setAction(Conf.needStr("GA_ACTION_SUCCESSFUL_SELF_LOCATE"))
					.setLabel(Conf.needStr("GA_LABEL_LOCATE_ACCURACY"))
					.setValue((int)locateData.getAccuracy().getAccuracyRadiusInMeters())
					.build());
            }
			asset.setLocateData(locateData);
			HistoryManager.touchDirty(asset.getId());
			// The boolean from setStatus becomes doAction's return value.
			saveAsset = asset.setStatus(AssetStatus.LOCATED);
			asset.setLastLocatedTime(locateData.getObservedTime());
            // Only the coordinates are persisted, not the full locate data.
            if(locationPersister!= null && locateData != null){
                locationPersister.persist(locateData.getLongLat());
            }
            this.asset = asset;
    } catch (FinderAuthorizationException e) {
			// A status moved to LOCATING above is put back to NOT_LOCATED.
			if (markedLocating) {
				asset.setStatus(AssetStatus.NOT_LOCATED);
				updateCache();
			}
			// Authorization errors skip the failure analytics and the LOCATING_FAILED status, and
			// are passed on unwrapped.
			passError(e);
		} catch (Exception e) {
            // Any other exception is logged as a failed locate with its latency and reported to
            // CrashManager. It marks the asset LOCATING_FAILED and reaches the callback wrapped in
            // AssetLocationFailure together with the asset.
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(Conf.needStr("GA_CATEGORY_LOCATES"))
                    .setAction(Conf.needStr("GA_ACTION_SELF_LOCATE"))
                    .setLabel(Conf.needStr("GA_ACTION_FAILED_LOCATE"))
                    .setValue(0L)
                    .build());
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(Conf.needStr("GA_CATEGORY_LOCATES"))
                    .setAction(Conf.needStr("GA_ACTION_FAILED_SELF_LOCATE"))
                    .setLabel(Conf.needStr("GA_LABEL_LOCATE_LATENCY"))
                    .setValue((int)((SystemClock.elapsedRealtime() - startTime)/1000))
                    .build());
			CrashManager.caught(e);
			saveAsset = asset.setStatus(AssetStatus.LOCATING_FAILED);
			passError(new AssetLocationFailure(e, asset));
		}
		return saveAsset;
	}
}
