/*
 * One type stands in for many callbacks of a map fragment. The index selects the branch, each of
 * onUpdate, accept and apply reads it independently, and unknown indices fall to default. onUpdate
 * re-fits the bounds and refreshes location sharing. accept handles device lists, a view's
 * visibility, polling flags, the location marker, tapped marker IDs and errors, and apply builds
 * device-loading chains. The refresh chain in apply reports failures through an index-5 instance,
 * whose accept calls handleError.
 */
package com.dallenia.safepath.family.core.fragment.tab.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.groupedmarker.ProfileGroupedMarkerFragment;
import com.dallenia.safepath.family.core.map.MapUpdateListener;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import io.reactivex.rxjava3.core.Single;

import java.time.Instant;
import java.util.Collection;
import java.util.List;

// Dispatches on its index to the callbacks of a MapFragment.
public final class MapRefreshCallback implements io.reactivex.rxjava3.functions.Consumer, MapUpdateListener,
        io.reactivex.rxjava3.functions.Function {
    public final int index;
    public final MapFragment fragment;

    public MapRefreshCallback(MapFragment mapFragment, int i) {
        this.index = i;
        this.fragment = mapFragment;
    }

    @Override
    public void onUpdate() {
        MapFragment mapFragment = this.fragment;
        switch (this.index) {
            // Both branches re-fit the bounds; index 0 then refreshes location sharing every time,
            // other indices only while the fragment is resumed.
            case 0:
                mapFragment.adjustMapBounds();
                mapFragment.refreshLocationSharing(mapFragment.viewModel.hasFeature(mapFragment.getZoomLevel()));
                return;
            default:
                mapFragment.adjustMapBounds();
                if (mapFragment.isResumed()) {
                    mapFragment.refreshLocationSharing(mapFragment.viewModel.hasFeature(mapFragment.getZoomLevel()));
                }
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        MapFragment mapFragment = this.fragment;
        switch (this.index) {
            case 0: {
                List devices = (List) obj;
                // Stops the retry timer for each device in the list; an empty list does nothing.
                // Elements must be Device.
                for (Device device : (List<Device>) devices) {
                    mapFragment.stopRetryTimer(device);
                }
                return;
            }
            case 1: {
                // true shows the binding's phoneNumberEditText view; false hides it with GONE so
                // it takes no space.
                Boolean visible = (Boolean) obj;
                ((LinearLayout) mapFragment.binding.phoneNumberEditText).setVisibility(!visible.booleanValue() ? View.GONE : View.VISIBLE);
                return;
            }
            case 2: {
                androidx.core.util.Pair pair = (androidx.core.util.Pair) obj;
                Object first = pair.first;
                // A null half of the pair counts as false. For example (true, null) starts polling
                // if none runs and skips the refresh; (false, true) does nothing.
                boolean firstValue = first != null ? ((Boolean) first).booleanValue() : false;
                Object second = pair.second;
                boolean secondValue = second != null ? ((Boolean) second).booleanValue() : false;
                if (firstValue) {
                    // An empty pollingDisposables means no polling is running, so this branch
                    // doesn't start a second poll.
                    if (mapFragment.pollingDisposables.size() <= 0) {
                        mapFragment.startDevicesPolling();
                    }
                    if (secondValue) {
                        mapFragment.refreshDevices(null);
                    }
                }
                return;
            }
            case 3: {
                Boolean enabled = (Boolean) obj;
                // true adds the location marker with no listener; false clears the location layer.
                if (enabled) {
                    mapFragment.addLocationMarker(null);
                } else {
                    mapFragment.mapPresenter.locationLayer.clearAnnotations();
                }
                return;
            }
            case 4: {
                List markers = (List) obj;
                // Two or more overlapping marker IDs open the grouped-marker sheet; exactly one
                // opens profile details, but only when fromMainScreen; an empty list only logs an
                // error.
                if (markers.size() >= 2) {
                    if (!mapFragment.annotationsLocked) {
                        // Set before the sheet is shown so further taps don't open another sheet
                        // while the flag stays set.
                        mapFragment.annotationsLocked = true;
                        Bundle bundle = new Bundle();
                        // The Long IDs are unboxed into a long[] argument for the sheet.
                        bundle.putLongArray("EXTRA_OVERLAP_MARKERS", kotlin.collections.CollectionsKt.toLongArray((Collection<Long>) markers));
                        ProfileGroupedMarkerFragment profileGroupedMarkerFragment = new ProfileGroupedMarkerFragment();
                        profileGroupedMarkerFragment.profileAdapter = mapFragment;
                        profileGroupedMarkerFragment.setArguments(bundle);
                        mapFragment.groupedMarkerTracker = profileGroupedMarkerFragment;
                        profileGroupedMarkerFragment.getLifecycle().addObserver(new androidx.navigation.GroupedMarkerSheetObserver(mapFragment, 3));
                        mapFragment.groupedMarkerTracker.show(mapFragment.getChildFragmentManager(), "j");
                    }
                } else if (markers.size() == 1) {
                    if (mapFragment.fromMainScreen) {
                        Long profileId = (Long) markers.get(0);
                        Intent intent = new Intent(mapFragment.getActivity(), ProfileDetailsActivity.class);
                        intent.putExtra("EXTRA_PROFILE_ID", profileId);
                        mapFragment.startActivity(intent);
                    }
                } else {
                    timber.log.Timber.e("No profiles found", new Object[0]);
                }
                return;
            }
            default: {
                Throwable it = (Throwable) obj;
                // The throwable itself is not used; any error just triggers handleError.
                mapFragment.handleError();
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        MapFragment mapFragment = this.fragment;
        switch (this.index) {
            case 0: {
                Boolean enabled = (Boolean) obj;
                // Returns the device source mapped through a function built from the fragment and
                // the enabled flag.
                io.reactivex.rxjava3.core.Single deviceSource = mapFragment.createDeviceSource();
                com.google.android.datatransport.runtime.scheduling.jobscheduling.f mapper = new com.google.android.datatransport.runtime.scheduling.jobscheduling.f(17,
                        mapFragment, enabled);
                return deviceSource.map(mapper);
            }
            default: {
                // The emitted Long isn't used; each emission refreshes all devices and then loads
                // them.
                Long it = (Long) obj;
                // Taken before the refresh starts, and given with the fragment to the success
                // callback.
                Instant now = Instant.now();
                io.reactivex.rxjava3.core.Completable refresh = mapFragment.viewModel.deviceService.refreshAll();
                NullChecks.checkNotNullExpressionValue(refresh, "refreshDevices(...)");
                Single refreshThenDevices = refresh.andThen(mapFragment.createDeviceSource());
                androidx.privacysandbox.ads.adservices.java.internal.OwnerValueCallback resultMapper = new androidx.privacysandbox.ads.adservices.java.internal.OwnerValueCallback(5,
                        mapFragment, now);
                io.reactivex.rxjava3.core.Single mapped = refreshThenDevices.doOnSuccess(resultMapper);
                MapRefreshCallback errorHandler = new MapRefreshCallback(mapFragment, 5);
                io.reactivex.rxjava3.core.Completable completable = mapped.doOnError(errorHandler).ignoreElement();
                // Errors are reported through the index-5 instance and then turned into
                // completion, so the returned Completable never signals an error to the stream
                // that uses it.
                return completable.onErrorComplete();
            }
        }
    }
}
