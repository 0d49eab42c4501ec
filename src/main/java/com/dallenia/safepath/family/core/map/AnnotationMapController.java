/*
 * Keeps a table of drawn annotations and refreshes it from a list of items. updateAnnotations
 * passes the items through MapBoundsFunction on the computation scheduler and hands the result to
 * HomeBaseRxCallback on the Android main thread. DeviceTaskRunnable, built with the listener, runs
 * when the Single ends. A null list instead clears every annotation and notifies the listener at
 * once. Subclasses supply buildAnnotation, itemAt and renderItems.
 */
package com.dallenia.safepath.family.core.map;

import android.content.Context;
import android.graphics.PointF;

import com.dallenia.maps.api.LatLngBoundsBuilder;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseRxCallback;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.device.DeviceTaskRunnable;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AnnotationMapController extends MapController  {

    public final Context context;
    public final com.bumptech.glide.RequestManager requestManager;
    public final SchedulerProvider schedulerProvider;
    public LatLngBoundsBuilder boundsBuilder;
    /**
     * Annotations now on the map, keyed by an id the subclass picks; GeofenceMapController uses
     * the geofence id.
     */
    public final ConcurrentHashMap annotations;

    /**
     * Returns the annotation for one item, or null when the subclass decides the item cannot be
     * drawn.
     */
    public abstract MapAnnotation buildAnnotation(Object item);

    /**
     * Picks the item at index from list; each subclass decides how centerX is used.
     */
    public abstract Object itemAt(int index, int centerX, List list);

    public abstract void renderItems(List list);

    public AnnotationMapController(Context context, com.bumptech.glide.RequestManager requestManager, SchedulerProvider schedulerProvider, MapProvider2 mapProvider, ApptentiveSettingsProvider clientConfigurationService, LocationCache locationManager) {
        super(mapProvider, clientConfigurationService, locationManager);
        NullChecks.checkParameterIsNotNull(context, "context");
        NullChecks.checkParameterIsNotNull(requestManager, "requestManager");
        NullChecks.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        NullChecks.checkParameterIsNotNull(mapProvider, "mapProvider");
        NullChecks.checkParameterIsNotNull(clientConfigurationService, "clientConfigurationService");
        NullChecks.checkParameterIsNotNull(locationManager, "locationManager");
        this.context = context;
        this.requestManager = requestManager;
        this.schedulerProvider = schedulerProvider;
        this.annotations = new ConcurrentHashMap();
        this.boundsBuilder = mapProvider.newLatLngBoundsBuilder();
    }

    /**
     * Removes every annotation from the map before emptying the table; clearing first would leave
     * markers drawn with nothing left to remove them.
     */
    public final void clearAnnotations() {
        Iterator iterator = this.annotations.values().iterator();

        while(iterator.hasNext()) {
            MapAnnotation annotation = (MapAnnotation) iterator.next();
            annotation.removeFromMap();
        }

        this.annotations.clear();
    }

    public final boolean hasAnnotations() {
        return annotations.size() > 0;
    }

    /**
     * While no map is attached this returns at once, and the listener is not notified.
     */
    public final void updateAnnotations(io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable, List items, PointF center, MapUpdateListener listener) {
        NullChecks.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        if(!isMapReady()) {
            return;
        }
        if (items != null) {
            // Radius is the ground distance in metres from the camera target to the screen point
            // center, rounded and raised to at least 1, and 0 when center is null; e.g. 0.3 m
            // rounds to 0 and becomes 1, and 152.6 m becomes 153.
            int radius = 0;
            if (center != null) {
                radius = Math.max(kotlin.math.MathKt.roundToInt(distanceToCenter(center)), 1);
            }
            SchedulerProvider2 schedulers = ((SchedulerProvider2) this.schedulerProvider);
            io.reactivex.rxjava3.core.Single source = io.reactivex.rxjava3.core.Single.just(items);
            MapBoundsFunction mapper = new MapBoundsFunction(this, items, radius);
            io.reactivex.rxjava3.core.Single mapped = source.map(mapper);
            schedulers.getClass();
            // Mapping runs on the computation pool, and the result is delivered on the main
            // thread, so HomeBaseRxCallback can touch views and the map.
            io.reactivex.rxjava3.core.Single subscribeOn = mapped.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation());
            schedulers.getClass();
            io.reactivex.rxjava3.core.Single observeOn = subscribeOn.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            DeviceTaskRunnable runnable = new DeviceTaskRunnable(listener, 11);
            // doFinally runs after success, error or disposal, so the listener's runnable fires
            // whatever the outcome.
            io.reactivex.rxjava3.core.Single notified = observeOn.doFinally(runnable);
            HomeBaseRxCallback callback = new HomeBaseRxCallback(this, 7);
            // Errors go to ErrorLogConsumer.instance. Adding the Disposable to compositeDisposable
            // lets the owner cancel a pending update by disposing it.
            io.reactivex.rxjava3.disposables.Disposable observer = notified.subscribe(callback, ErrorLogConsumer.instance);
            compositeDisposable.add(observer);
        } else {
            // A null list drops every annotation synchronously and notifies the listener directly,
            // without the Rx chain.
            this.clearAnnotations();
            if (listener != null) {
                listener.onUpdate();
            }
        }
    }
}
