/*
 * Drives one pass of map drawing for a map fragment, carrying the same listener through each step.
 * An index-0 instance's onUpdate refreshes devices with an index-1 instance as callback. That
 * instance's onUpdate checks on the io scheduler whether locating is allowed and delivers the
 * answer on the main thread to an index-3 instance. accept draws devices (0), safe zones (1) or
 * the own location (2) into the matching layer, and any other index shows or clears the location
 * marker. Subscriptions go into the fragment's disposables.
 */
package com.dallenia.safepath.family.core.fragment.tab.map;

import android.graphics.PointF;
import android.location.Location;

import com.att.securefamilyplus.workers.CompletableAction;
import com.google.android.gms.location.LocationRequest;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.map.AnnotationMapController;
import com.dallenia.safepath.family.core.map.MapUpdateListener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

// Dispatches on its index to the map drawing steps of a MapFragment, then notifies the listener.
public final class MapUpdateCallback implements io.reactivex.rxjava3.functions.Consumer, MapUpdateListener {
    public final int index;
    public final MapFragment fragment;
    /**
     * The caller's listener, passed unchanged to each new instance and layer update, and called
     * directly when the location marker is cleared.
     */
    public final MapUpdateListener listener;

    public MapUpdateCallback(MapFragment mapFragment, MapUpdateListener mapUpdateListener, int i) {
        this.index = i;
        this.fragment = mapFragment;
        this.listener = mapUpdateListener;
    }

    @Override
    public final void onUpdate() {
        int i = this.index;
        MapUpdateListener mapUpdateListener = this.listener;
        MapFragment mapFragment = this.fragment;
        switch (i) {
            case 0:
                // The next step is an index-1 instance with the same listener.
                mapFragment.refreshDevices(new MapUpdateCallback(mapFragment, mapUpdateListener, 1));
                return;
            default:
                io.reactivex.rxjava3.core.Single locateAllowed = mapFragment.viewModel.checkLocateAllowed();
                io.reactivex.rxjava3.core.Single subscribed = locateAllowed.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                // The locate check runs off the main thread and its result comes back on it, since
                // the result changes map annotations.
                io.reactivex.rxjava3.core.Scheduler mainThread = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
                io.reactivex.rxjava3.core.Single observed = subscribed.observeOn(mainThread);
                MapUpdateCallback mapUpdateCallback = new MapUpdateCallback(mapFragment, mapUpdateListener, 3);
                // The result goes to an index-3 instance, which lands in the default branch of
                // accept.
                io.reactivex.rxjava3.disposables.Disposable observer = observed.subscribe(mapUpdateCallback, new CompletableAction(28));
                mapFragment.disposables.add(observer);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        MapUpdateListener mapUpdateListener = this.listener;
        MapFragment mapFragment = this.fragment;
        switch (i) {
            case 0: {
                List devices = (List) obj;
                timber.log.Timber.d("drawDevices", new Object[0]);
                DeviceMapLayers deviceMapLayers = mapFragment.mapPresenter;
                PointF mapCenter = mapFragment.getMapCenter();
                // The devices are laid out relative to the map center, and the listener goes to
                // the device layer.
                deviceMapLayers.deviceLayer.updateAnnotations(mapFragment.disposables, devices, mapCenter, mapUpdateListener);
                // Tab padding is reset only when this is the map tab inside MainActivity.
                if ((mapFragment instanceof MapTabFragment) && (mapFragment.getActivity() instanceof MainActivity)) {
                    ((MainActivity) mapFragment.getActivity()).resetTabsTitlePadding();
                }
                return;
            }
            case 1: {
                List safeZones = (List) obj;
                timber.log.Timber.d("drawSafeZones", new Object[0]);
                AnnotationMapController annotationMapController = mapFragment.mapPresenter.safeZoneLayer;
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables = mapFragment.disposables;
                NullChecks.checkNotNullParameter(disposables, "compositeDisposable");
                // Safe zones are drawn without a center point.
                annotationMapController.updateAnnotations(disposables, safeZones, null, mapUpdateListener);
                return;
            }
            case 2: {
                Location location = (Location) obj;
                DeviceMapLayers deviceMapLayers = mapFragment.mapPresenter;
                // Wrapping the single fix as a one-element list lets it take the same update path
                // as the other layers.
                List singletonList = Collections.singletonList(location);
                AnnotationMapController annotationMapController = deviceMapLayers.locationLayer;
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables = mapFragment.disposables;
                NullChecks.checkNotNullParameter(disposables, "compositeDisposable");
                annotationMapController.updateAnnotations(disposables, singletonList, null, mapUpdateListener);
                MapViewModel mapViewModel = mapFragment.viewModel;
                androidx.core.app.f successListener = new androidx.core.app.f(mapFragment, 2);
                apptentive.com.android.feedback.survey.PairOrFailureLogger failureListener = new apptentive.com.android.feedback.survey.PairOrFailureLogger();
                // Requests one fresh fix (high accuracy); the success listener moves the marker to
                // it. Without the foreground location permission no fix is asked for.
                if (mapViewModel.locationManager.permissionManager.getLocationPermission().isForegroundLocationGranted()) {
                    // A null cancellation token means this request is not cancelled from here.
                    com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(mapViewModel.locationManager.context)
                            .getCurrentLocation(com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY, null)
                            .addOnSuccessListener(successListener).addOnFailureListener(failureListener);
                }
                return;
            }
            default: {
                Boolean allowed = (Boolean) obj;
                // When allowed, addLocationMarker receives the listener; otherwise the layer is
                // cleared and the listener is notified right away, so the chain still ends with a
                // notification.
                if (allowed) {
                    mapFragment.addLocationMarker(mapUpdateListener);
                } else {
                    mapFragment.mapPresenter.locationLayer.clearAnnotations();
                    mapUpdateListener.onUpdate();
                }
                return;
            }
        }
    }
}
