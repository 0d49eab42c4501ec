/*
 * Places trip events on a map as markers. itemAt pairs each event with a label: the safe zone name
 * of a start or end event, or an address looked up for the first point of the event's path.
 * buildAnnotation turns that pair into a TripEventMarker whose icons depend on the event type and
 * map style, storing it by trip event id. loadAnnotationAsync runs work for one event on the
 * computation scheduler and delivers the result on the main thread to a handler built from the
 * annotation and selection flag. zoomLevel is read when a marker is built, so changing it affects
 * only later markers.
 */
package com.dallenia.safepath.family.core.map;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import androidx.core.util.Pair;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.bumptech.glide.RequestManager;
import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.maps.api.LatLng2;
import com.dallenia.maps.api.MapApi;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.maps.api.MapStyle;
import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.activity.account.ActionDispatcher;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;
import com.dallenia.safepath.family.core.util.TripEventMarkerIcons;
import com.dallenia.safepath.family.shared.data.model.drive.StartEndTripEvent;
import com.dallenia.safepath.family.shared.data.model.drive.TripEvent;
import com.dallenia.safepath.family.shared.data.model.drive.TripEventType;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class TripEventAnnotationBuilder extends AnnotationMapController {
    public final GeocodingService geocoder;
    public final SchedulerProvider schedulers;
    public final int markerSize;
    public final TripEventMarkerIcons markerIcons;
    public int zoomLevel;

    public TripEventAnnotationBuilder(Activity context, RequestManager requestManager, SchedulerProvider schedulerProvider, MapProvider2 mapProvider, ApptentiveSettingsProvider clientConfigurationService, LocationCache locationManager, GeocodingService geocoding) {
        super(context, requestManager, schedulerProvider, mapProvider, clientConfigurationService, locationManager);
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(mapProvider, "mapProvider");
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        NullChecks.checkNotNullParameter(locationManager, "locationManager");
        NullChecks.checkNotNullParameter(geocoding, "geocoding");
        this.schedulers = schedulerProvider;
        this.geocoder = geocoding;
        Resources resources = context.getResources();
        this.markerSize = resources.getDimensionPixelSize(DimenRes.trip_marker_size);
        // The icon lists come from the application component's TripEventMarkerIcons, fetched once
        // here and shared by every marker this builder creates.
        this.markerIcons = ((ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).getTripEventMarkerIcons();
    }

    public final Pair createTripEventItem(int index, List values) {
        String safeZoneName;
        NullChecks.checkNotNullParameter(values, "values");
        TripEvent event = (TripEvent) values.get(index);
        // Start and end events with a safe zone name use that name; every other event is labelled
        // from the first decoded point of its path, so the path must decode to at least one point.
        if (!(event instanceof StartEndTripEvent) || ((StartEndTripEvent) event).getSafeZoneName() == null) {
            LatLng2 coordinate = this.mapProvider.decodePath(event.getPath()).get(0);
            // The geocoder is called directly, so the lookup runs on whatever thread calls itemAt.
            android.location.Address address = this.geocoder.getAddress(coordinate.getLatitude(), coordinate.getLongitude());
            safeZoneName = com.bumptech.glide.c.addressLineOrEmpty(address, true);
        } else {
            safeZoneName = ((StartEndTripEvent) event).getSafeZoneName();
            if (safeZoneName == null) {
                safeZoneName = "";
            }
        }
        return new Pair(event, safeZoneName);
    }

    public final void loadAnnotationAsync(final MapAnnotation mapAnnotation, final TripEvent tripEvent, io.reactivex.rxjava3.disposables.CompositeDisposable disposables, final boolean selected) {
        SchedulerProvider schedulerProvider = this.schedulers;
        try {
            // The callable is built from this builder and the event; its result reaches the
            // success handler on the main thread.
            io.reactivex.rxjava3.core.Single addressSingle = io.reactivex.rxjava3.core.Single.fromCallable(new com.airbnb.lottie.CallableDispatcher(10, this, tripEvent));
            ((SchedulerProvider2) schedulerProvider).getClass();
            // Subscribes on the computation scheduler; the provider casts and getClass calls only
            // check the provider type and for null.
            io.reactivex.rxjava3.core.Single subscribeOn = addressSingle.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation());
            SchedulerProvider2 schedulerProvider2 = (SchedulerProvider2) schedulerProvider;
            schedulerProvider2.getClass();
            io.reactivex.rxjava3.core.Single observeOn = subscribeOn.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            ActionDispatcher onSuccess = new ActionDispatcher(mapAnnotation, selected, 5);
            // Errors emitted later by the Single are not caught by the surrounding try; they go to
            // RxJava's default handler for a missing onError.
            io.reactivex.rxjava3.functions.Consumer onError = io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING;
            io.reactivex.rxjava3.disposables.Disposable observer = observeOn.subscribe(onSuccess, onError);
            // Adding the subscription to the caller's CompositeDisposable lets the caller cancel
            // pending work by disposing it.
            disposables.add(observer);
        } catch (Exception e) {
            // Only failures while building or subscribing the chain reach here; they are logged
            // and the annotation is left as it was.
            timber.log.Timber.e(e);
        }
    }

    @Override // com.dallenia.safepath.family.core.map.AnnotationMapController
    public final MapAnnotation buildAnnotation(Object obj) {
        Pair pair = (Pair) obj;
        TripEventMarker tripEventMarker = null;
        if (pair != null) {
            Object first = pair.first;
            if (first != null) {
                TripEvent tripEvent = (TripEvent) first;
                String tripEventId = tripEvent.getTripEventId();
                Context context = this.context;
                RequestManager requestManager = this.requestManager;
                MapProvider2 mapProvider = this.mapProvider;
                MapApi map = this.map;
                int markerSize = this.markerSize;
                int zoomLevel = this.zoomLevel;
                TripEventType tripEventType = tripEvent.getType();
                List icons;
                // Icons are chosen by the ordinal of TripEventType, so reordering that enum
                // changes the mapping; ordinal 6 and any ordinal above 7 take the default pair.
                switch (tripEventType.ordinal()) {
                    case 0:
                        icons = this.markerIcons.harshAccelerationShapes;
                        break;
                    case 1:
                        icons = this.markerIcons.harshBrakingShapes;
                        break;
                    case 2:
                        icons = this.markerIcons.collisionShapes;
                        break;
                    case 3:
                        icons = this.markerIcons.harshCornershapes;
                        break;
                    case 4:
                        icons = this.markerIcons.speedingShapes;
                        break;
                    case 5:
                        icons = this.markerIcons.phoneUsageShapes;
                        break;
                    case 7:
                        // This case casts to StartEndTripEvent, so the event type with this
                        // ordinal must use that class. Both list entries are the same drawable,
                        // picked by start versus end and by Streets versus any other default
                        // style.
                        boolean isStart = ((StartEndTripEvent) tripEvent).isStart();
                        boolean isStreets = this.mapProvider.getDefaultStyle() == MapStyle.Streets;
                        TripEventMarkerIcons tripEventMarkerIcons = this.markerIcons;
                        tripEventMarkerIcons.getClass();
                        icons = isStart ? isStreets ? kotlin.collections.CollectionsKt.listOf(Integer.valueOf(DrawableIds.shape_circle_event_start), Integer.valueOf(DrawableIds.shape_circle_event_start)) : kotlin.collections.CollectionsKt.listOf(Integer.valueOf(DrawableIds.shape_circle_event_start_dark), Integer.valueOf(DrawableIds.shape_circle_event_start_dark)) : isStreets ? kotlin.collections.CollectionsKt.listOf(Integer.valueOf(DrawableIds.shape_circle_event_end), Integer.valueOf(DrawableIds.shape_circle_event_end)) : kotlin.collections.CollectionsKt.listOf(Integer.valueOf(DrawableIds.shape_circle_event_end_dark), Integer.valueOf(DrawableIds.shape_circle_event_end_dark));
                        break;
                    default:
                        // Types without a mapping get -1 in both slots in place of a drawable id.
                        icons = kotlin.collections.CollectionsKt.listOf(-1, -1);
                        break;
                }
                tripEventMarker = new TripEventMarker(context, requestManager, mapProvider, map, markerSize, zoomLevel, icons, tripEventId);
                ConcurrentHashMap concurrentHashMap = this.annotations;
                // Unlike the device and line builders, a later marker for the same id replaces the
                // stored one; for example, building the same event twice leaves the second marker
                // in the map.
                if (concurrentHashMap.putIfAbsent(tripEventId, tripEventMarker) != null) {
                    concurrentHashMap.replace(tripEventId, tripEventMarker);
                }
            }
            timber.log.Timber.d("location added to map: %s", pair.toString());
        }
        return tripEventMarker;
    }

    @Override // com.dallenia.safepath.family.core.map.AnnotationMapController
    public final Object itemAt(int index, int earliestPoint, List values) {
        // Delegates to createTripEventItem, so the label lookup happens during this call;
        // earliestPoint is unused.
        return createTripEventItem(index, values);
    }

    @Override // com.dallenia.safepath.family.core.map.AnnotationMapController
    public final void renderItems(List values) {
        // Nothing is preloaded for trip events; only the null check runs.
        NullChecks.checkNotNullParameter(values, "values");
    }
}
