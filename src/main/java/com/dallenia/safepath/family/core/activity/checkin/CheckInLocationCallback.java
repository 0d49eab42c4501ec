/*
 * Turns fused location results into updates for one of several owners picked at construction. For
 * check-ins it keeps the most accurate fix, tells the listeners, starts reverse geocoding and
 * stops updates once a fix is within 50 metres. Safe zones stop once a fix is recent, and the map
 * draws one fix and then stops. The foreground service gets every non-null fix. The weak form lets
 * a registered callback forward to a handler without keeping it alive.
 */
package com.dallenia.safepath.family.core.activity.checkin;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.dallenia.safepath.family.core.activity.safezone.SafeZoneViewModel;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.map.DeviceMapLayers;
import com.dallenia.safepath.family.core.fragment.tab.map.MapActions;
import com.dallenia.safepath.family.core.fragment.tab.map.MapFragment;
import com.dallenia.safepath.family.core.fragment.tab.map.MapViewModel;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.location.LocationUtils;
import com.dallenia.safepath.family.core.map.AnnotationMapController;
import com.dallenia.safepath.family.core.services.base.BaseService;
import com.dallenia.safepath.family.core.services.foreground.LocationForegroundService;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

// Dispatches by type: 0 check-in view model, 1 safe zone view model, 2 map view model,
// 3 weakly held delegate callback, otherwise the location foreground service.
public final class CheckInLocationCallback extends LocationCallback {
    public final int type;
    /**
     * The owner for the type: a view model, the location service, or for type 3 a WeakReference to
     * another callback; it must match the type, or the casts below throw.
     */
    public final Object target;

    /**
     * Registered with the location provider in place of the real handler; once that handler is
     * collected, results are dropped silently.
     */
    public CheckInLocationCallback(CheckInLocationCallback delegate) {
        this.type = 3;
        this.target = new WeakReference<>(delegate);
    }

    public CheckInLocationCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        switch (this.type) {
            case 0: {
                NullChecks.checkNotNullParameter(locationResult, "locationResult");
                Location lastLocation = locationResult.getLastLocation();
                boolean moreAccurate = false;
                Location current = ((CheckInViewModel) this.target).lastLocation;
                // A smaller accuracy radius is better: a stored 30 m fix and a new 20 m fix give
                // 30 > 20, so the new one wins, while a new 40 m fix loses. With a null new fix
                // the comparison is made against 0, but the null check below discards it anyway.
                if (current != null
                        && current.getAccuracy() > (lastLocation != null ? lastLocation.getAccuracy() : 0.0F)) {
                    moreAccurate = true;
                }
                if (lastLocation != null) {
                    CheckInViewModel viewModel = (CheckInViewModel) this.target;
                    // The first fix is always taken and later ones only when more accurate, so a
                    // worse fix never replaces the stored one or starts another lookup.
                    if (viewModel.lastLocation == null || moreAccurate) {
                        viewModel.lastLocation = lastLocation;
                        LocationUpdateListener callback = viewModel.callback;
                        if (callback != null) {
                            callback.onLocationUpdate(lastLocation);
                        }
                        RxSchedulers.onNewLocation(lastLocation);
                        LocationSettingsListener listener = viewModel.listener;
                        if (listener != null) {
                            listener.onReverseGeocodingStart();
                        }
                        // The address arrives later through AddressListener, which stores it on
                        // the same view model; a better fix that arrives meanwhile starts another
                        // lookup.
                        viewModel.geocoder.getAddress(lastLocation.getLatitude(), lastLocation.getLongitude(),
                                new AddressListener(viewModel));
                        // An accuracy of 50 m or better ends the search: a 45 m fix stops updates
                        // and notifies the listener, while an 80 m fix keeps them running until a
                        // better one arrives or the request's duration ends.
                        if (lastLocation.getAccuracy() <= 50) {
                            viewModel.locationManager.stopLocationUpdates(viewModel.locationCallback);
                            LocationUpdateListener stoppedCallback = viewModel.callback;
                            if (stoppedCallback != null) {
                                stoppedCallback.onLocationUpdateStopped();
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                // No null check here: a null last location is passed straight to the callback and
                // to RxSchedulers. A result that arrives after the screen cleared its listener is
                // dropped.
                Location lastLocation = locationResult.getLastLocation();
                if (((SafeZoneViewModel) this.target).locationUpdateListener == null) {
                    return;
                }
                ((SafeZoneViewModel) this.target).locationUpdateListener.onLocationUpdate(lastLocation);
                RxSchedulers.onNewLocation(lastLocation);
                // Updates stop only once the location passes the age check.
                if (LocationUtils.isRecent(lastLocation, LocationUtils.MAX_LOCATION_AGE)) {
                    SafeZoneViewModel viewModel = (SafeZoneViewModel) this.target;
                    viewModel.locationProvider.stopLocationUpdates(viewModel.locationCallback);
                    com.dallenia.safepath.family.core.activity.safezone.LocationUpdateListener callback = viewModel.locationUpdateListener;
                    if (callback != null) {
                        callback.onLocationUpdateStopped();
                    }
                }
                return;
            }
            case 2: {
                NullChecks.checkNotNullParameter(locationResult, "locationResult");
                Location lastLocation = locationResult.getLastLocation();
                MapActions listener = ((MapViewModel) this.target).listener;
                if (listener != null) {
                    MapFragment fragment = (MapFragment) listener;
                    timber.log.Timber.d("onLocationUpdate", new Object[0]);
                    DeviceMapLayers layers = fragment.mapPresenter;
                    // A null last location becomes a one-item list holding null.
                    List list = Collections.singletonList(lastLocation);
                    // The phone's own location is drawn by the map's location layer.
                    AnnotationMapController controller = layers.locationLayer;
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = fragment.disposables;
                    NullChecks.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                    controller.updateAnnotations(compositeDisposable, list, null, null);
                }
                MapViewModel viewModel = (MapViewModel) this.target;
                // Updates stop after this one result whether or not a listener is set, so the map
                // gets a single fix per request.
                viewModel.locationManager.stopLocationUpdates(viewModel.locationCallback);
                if (viewModel.listener != null) {
                    timber.log.Timber.d("onLocationUpdateStopped", new Object[0]);
                }
                return;
            }
            case 3: {
                // A collected delegate yields null and the result is dropped; otherwise the same
                // result is handled according to the delegate's own type.
                LocationCallback callback = (LocationCallback) ((WeakReference) this.target).get();
                if (callback != null) {
                    callback.onLocationResult(locationResult);
                }
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(locationResult, "locationResult");
                Location lastLocation = locationResult.getLastLocation();
                // Null fixes are only logged under the service's tag, so the service only ever
                // receives non-null ones.
                if (lastLocation != null) {
                    ((LocationForegroundService) this.target).onLocationReceived(lastLocation);
                } else {
                    timber.log.Timber.Forest tree = timber.log.Timber.Forest;
                    BaseService service = (LocationForegroundService) this.target;
                    String tag = service.tag;
                    NullChecks.checkNotNullExpressionValue(tag, "access$getTag$p$s1064064157(...)");
                    tree.tag(tag);
                    tree.d("location is null");
                }
                return;
            }
        }
    }
}
