/*
 * Stores geofence events locally and sends the queued ones, and reads geofences from
 * GeofenceRepository. enqueueIfValid drops events that ComposeUpdater reports as an invalid
 * sequence. storeEvent saves the event as JSON in app preferences, inserts it through
 * geofenceEventDao, and then sendEnqueuedEvents reads every stored event and passes it to a
 * GeofenceEventSender. syncGeofences runs a GeofenceEventSender over all devices, with errors
 * routed to AccountMappers.GEOFENCE_SYNC_HANDLER. Blocking lookups turn failures into null or an
 * empty list.
 */
package com.dallenia.safepath.family.core.data.service;

import android.content.Context;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.detail.DeviceUpdateFunction;
import com.dallenia.safepath.family.core.activity.main.MainActionRunner;
import com.dallenia.safepath.family.core.data.database.dao.GeofenceEventDao;
import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent;
import com.dallenia.safepath.family.core.data.remote.GeofenceApi;
import com.dallenia.safepath.family.core.data.repository.DeviceRepository;
import com.dallenia.safepath.family.core.data.repository.GeofenceRepository;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.helpers.DeviceStateResolver;
import com.dallenia.safepath.family.shared.data.model.Geofence;
import com.dallenia.safepath.family.shared.events.Event;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Manages geofence events.
 */
public final class GeofenceEventManager implements ServiceCallback {

    public final String ownUdid;

    public final EventBus eventBus;

    public final DeviceRepository deviceRepository;

    public final GeofenceApi geofenceApi;

    public final DeviceStateResolver geofenceHelper;

    public final GeofenceEventDao geofenceEventDao;

    public final GeofenceRepository geofenceRepository;
    public final Context context;

    /**
     * Five arguments are null-checked; context, geofenceHelper and geofenceEventDao are stored
     * without a check.
     */
    public GeofenceEventManager(Context context, DeviceRepository deviceRepository,
                                GeofenceRepository geofenceRepository,
                                GeofenceApi geofenceApi,
                                String ownUdid, EventBus eventBus, DeviceStateResolver geofenceHelper, GeofenceEventDao geofenceEventDao) {

        NullChecks.checkNotNullParameter(deviceRepository, "deviceRepository");
        NullChecks.checkNotNullParameter(geofenceRepository, "geofenceRepository");
        NullChecks.checkNotNullParameter(geofenceApi, "geofenceApi");
        NullChecks.checkNotNullParameter(ownUdid, "ownUdid");
        NullChecks.checkNotNullParameter(eventBus, "eventBus");
        this.context = context;
        this.deviceRepository = deviceRepository;
        this.geofenceRepository = geofenceRepository;
        this.geofenceApi = geofenceApi;
        this.ownUdid = ownUdid;
        this.eventBus = eventBus;
        this.geofenceHelper = geofenceHelper;
        this.geofenceEventDao = geofenceEventDao;
    }

    /**
     * Any error from the device stream or the sender goes to GEOFENCE_SYNC_HANDLER instead of
     * reaching the subscriber.
     */
    public final io.reactivex.rxjava3.core.Completable syncGeofences() {
        return deviceRepository.getAll()
                .flatMapCompletable(new GeofenceEventSender(this, 0)).onErrorResumeNext(AccountMappers.GEOFENCE_SYNC_HANDLER);
    }

    /**
     * An invalid sequence completes immediately without storing or sending anything.
     */
    public final io.reactivex.rxjava3.core.Completable enqueueIfValid(GeofenceEvent event) {
        timber.log.Timber.d("enqueue and send event if the sequence is valid");
        return !ComposeUpdater.isInvalidSequence(event) ? storeEvent(event)
                : io.reactivex.rxjava3.core.Completable.complete();
    }

    public final io.reactivex.rxjava3.core.Completable storeEvent(GeofenceEvent event) {
        timber.log.Timber.i("enqueuing event: %s", event.toString());
        // keep the event as the last sent one in the preferences
        synchronized (ComposeUpdater.class) {
            // The preference write runs when storeEvent is called, not on subscription, and holds
            // the ComposeUpdater class lock, so it is serialized with other code locking that
            // class.
            String json = com.afollestad.materialdialogs.utils.a.gson().toJson(event);
            ((ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0())
                    .getAppPreferences().edit().putString("PREFS_GEOFENCE_EVENT_LAST_SENT", json).apply();
        }
        // The insert must finish before the queue is read, so the new event is included in the
        // send; MainActionRunner runs only after both steps complete.
        return geofenceEventDao.insertEvent(event).andThen(sendEnqueuedEvents()).doOnComplete(new MainActionRunner(event, 23));
    }

    /**
     * Returns a geofence given the geofenceId.
     *
     * @param geofenceId Id of the geofence.
     * @return Matching geofence or null.
     */
    public final Geofence findGeofence(final String geofenceId) {
        // Any failure, including no geofences or no match making firstOrError throw
        // NoSuchElementException, is logged and turned into null.
        NullChecks.checkNotNullParameter(geofenceId, "geofenceId");

        try {
            io.reactivex.rxjava3.core.Maybe geofences = io.reactivex.rxjava3.core.Maybe.fromCallable(new androidx.work.impl.utils.h(geofenceRepository, 10));
            Geofence geofence = (Geofence) geofences.flatMapPublisher(new DeviceUpdateFunction(geofenceId, 4)).firstOrError()
                    .blockingGet();
            return geofence;

        } catch (Exception e) {
            timber.log.Timber.w(e);
            return null;
        }
    }

    /**
     * Blocks on the repository's first emission; errors and an empty repository stream both end in
     * an empty list.
     */
    public final List getGeofences() {

        try {
            Object geofences = observeGeofences().blockingGet();
            NullChecks.checkNotNull(geofences);
            return (List) geofences;

        } catch (Exception exception) {
            timber.log.Timber.w(exception);
        }
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Takes only the first emission and signals NoSuchElementException if the stream completes
     * without one.
     */
    public final io.reactivex.rxjava3.core.Single observeGeofences() {
        return geofenceRepository.getAll().firstOrError();
    }

    /**
     * The lock covers only building the Completable, not its later execution.
     */
    public final synchronized io.reactivex.rxjava3.core.Completable sendEnqueuedEvents() {
        timber.log.Timber.i("send enqueued events");
        io.reactivex.rxjava3.core.Maybe<List<GeofenceEvent>> events = geofenceEventDao.getAll();
        return events.flatMapCompletable(new GeofenceEventSender(this, 5));
    }

    /**
     * Clears the refresh-required flag before posting, so subscribers reacting to the event see it
     * already cleared.
     */
    public final void notifyGeofencesRefreshed() {
        BillingDebugUtils.setRefreshRequired(context, false);
        Event event = new Event("SAFEZONES_REFRESHED");
        eventBus.post(event);
    }
}
