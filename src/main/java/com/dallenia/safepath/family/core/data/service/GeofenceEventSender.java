/*
 * RxJava function, picked by mode, that backs GeofenceEventManager's geofence and event syncing.
 * Modes 0, 4, 5 and any other list mode run through sendEvents: mode 0 resolves device states and
 * syncs them, mode 4 and the default branch index geofences by id and persist the map, and mode 5
 * uploads queued geofence events. Mode 5 chains a mode-1 instance for the upload response and a
 * mode-2 instance for errors. On success, mode 1 cancels the retry alarm, resets its attempt count
 * and clears the stored events. Mode 3 saves one geofence, signals a refresh, then syncs
 * geofences.
 */
package com.dallenia.safepath.family.core.data.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.activities.subscription.SubscriptionRouteAction;
import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent;
import com.dallenia.safepath.family.core.data.repository.DeviceRepository;
import com.dallenia.safepath.family.core.data.repository.DeviceSyncMapper;
import com.dallenia.safepath.family.core.data.repository.GeofenceRepository;
import com.dallenia.safepath.family.core.debug.DebugHelper;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.GeofenceAlarmReceiver;
import com.dallenia.safepath.family.shared.data.model.Geofence;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class GeofenceEventSender implements Function {
    public final int mode;
    public final GeofenceEventManager sender;

    public GeofenceEventSender(GeofenceEventManager geofenceEventManager, int i) {
        this.mode = i;
        this.sender = geofenceEventManager;
    }

    /**
     * Branches again on this instance's mode. The result starts as an already-completed
     * Completable, which mode 5 returns unchanged when the list is empty.
     */
    public final io.reactivex.rxjava3.core.CompletableSource sendEvents(List list) {
        io.reactivex.rxjava3.core.Completable result = io.reactivex.rxjava3.core.Completable.complete();
        switch (this.mode) {
            case 0: {
                NullChecks.checkNotNullParameter(list, "devices");
                DeviceRepository deviceRepository = this.sender.deviceRepository;
                // The manager's geofence helper resolves device states first, and only then are
                // they passed to DeviceSyncMapper mode 0 through flatMapMaybe; ignoreElement keeps
                // only completion or error.
                List mappedDevices = this.sender.geofenceHelper.resolveDeviceStates(list);
                // The chain is returned so that it runs when the caller subscribes.
                return io.reactivex.rxjava3.core.Single.just(mappedDevices).flatMapMaybe(new DeviceSyncMapper(deviceRepository, 0)).ignoreElement();
            }
            case 4: {
                NullChecks.checkNotNullParameter(list, "geofences");
                GeofenceRepository repository = this.sender.geofenceRepository;
                // mapCapacity sizes the map so the expected entries fit without rehashing. Small
                // lists are raised to a floor of 16; for example, 5 geofences compute a capacity
                // below 16, so 16 is used.
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                // Geofences that share an id keep the later value, but in the earlier position,
                // because LinkedHashMap keeps the first insertion order when a key is put again.
                for (Object next : list) {
                    linkedHashMap.put(((Geofence) next).getId(), next);
                }
                return repository.persistMap(linkedHashMap);
            }
            case 5: {
                NullChecks.checkNotNullParameter(list, "list");
                // For three events, indices 0 and 1 get notify false and index 2 gets true. An
                // empty list has last index -1, so nothing is flagged.
                int i = 0;
                for (GeofenceEvent event :
                        (Collection<GeofenceEvent>) list) {
                    // Only the last event in the queue triggers a notification
                    event.setNotify(i == kotlin.collections.CollectionsKt.getLastIndex(list));
                    i++;
                }
                // Nothing is uploaded for an empty queue, and the completed Completable is
                // returned.
                if (!list.isEmpty()) {
                    timber.log.Timber.i("sending events in the queue");
                    GeofenceEventManager geofenceEventManager = this.sender;
                    DebugHelper.logPowerAndStandbyState(
                            geofenceEventManager.context,
                            geofenceEventManager.getClass().getSimpleName());
                    // The upload goes to the geofence repository's remote API under the manager's
                    // own udid. The count is logged on subscription, the Retrofit response is
                    // handed to mode 1, and any error to mode 2.
                    result = this.sender.geofenceRepository.remoteApi
                                            .createGeofenceEvents(this.sender.ownUdid, list).doOnSubscribe(disposable -> timber.log.Timber.i("sending %d geofence events", list.size())).flatMapCompletable(new GeofenceEventSender(this.sender, 1)).onErrorResumeNext(new GeofenceEventSender(this.sender, 2));
                }
                return result;
            }
            // Same id-keyed persistence as mode 4.
            default: {
                NullChecks.checkNotNullParameter(list, "geofences");
                GeofenceRepository repository = this.sender.geofenceRepository;
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Object next : list) {
                    linkedHashMap.put(((Geofence) next).getId(), next);
                }
                return repository.persistMap(linkedHashMap);
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // Modes 0, 4, 5 and the default all delegate to sendEvents, which branches on the
                // same mode again.
                return sendEvents((List) obj);
            case 1: {
                retrofit2.Response response = (retrofit2.Response) obj;
                NullChecks.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    timber.log.Timber.d("udid: %s | successfully sent geofence events",
                            this.sender.ownUdid);
                    int alarmCode = GeofenceAlarmReceiver.REQUEST_CODE;
                    timber.log.Timber.i("cancel alarm");
                    Context context = this.sender.context;
                    // The retry broadcast is rebuilt with the same receiver class, request code 0
                    // and flags, so that AlarmManager can match it and cancel the pending alarm.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, 0,
                            new Intent(context, GeofenceAlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    com.att.halox.common.utils.CheckUtils.getAlarmManager(context).cancel(broadcast);
                    // The attempt counter is reset only after a successful send. Stored events are
                    // then deleted: SubscriptionRouteAction(17) runs on completion, and a deletion
                    // error is passed to ServiceFunctions.EVENT_DELETION_HANDLER.
                    GeofenceAlarmReceiver.saveAttemptsCount(0);
                    return this.sender.geofenceEventDao.deleteAll().doOnComplete(new SubscriptionRouteAction(17))
                            .onErrorResumeNext(ServiceFunctions.EVENT_DELETION_HANDLER);
                } else {
                    // A non-success status leaves the alarm and the stored events in place and
                    // returns the Completable that completableResponseError builds from the
                    // response.
                    timber.log.Timber.e("udid: %s | failed to send geofence events",
                            this.sender.ownUdid);
                    return kotlin.reflect.f0.completableResponseError(response);
                }
            }
            case 2: {
                // This is the error path of the upload chain: the failure is logged with the udid
                // and the throwable is handed to completableError.
                Throwable th = (Throwable) obj;
                NullChecks.checkNotNullParameter(th, "throwable");
                timber.log.Timber.e("udid: %s | failed to send geofence events",
                        this.sender.ownUdid);
                return kotlin.reflect.f0.completableError(th);
            }
            case 3: {
                Geofence geofence = (Geofence) obj;
                NullChecks.checkNotNullParameter(geofence, "geofence");
                GeofenceRepository repository = this.sender.geofenceRepository;
                // The geofence goes to the repository-bound function through flatMapMaybe. Only
                // after that Maybe completes does ServiceFlushAction mode 2 signal the refresh,
                // and only then is syncGeofences subscribed; an error skips both.
                io.reactivex.rxjava3.core.Maybe source = io.reactivex.rxjava3.core.Single.just(geofence).flatMapMaybe((io.reactivex.rxjava3.functions.Function) new androidx.room.rxjava3.a(repository, 11));
                return source.ignoreElement()
                        .doOnComplete(new ServiceFlushAction(this.sender, 2))
                        .andThen(this.sender.syncGeofences());
            }
            case 4:
                return sendEvents((List) obj);
            case 5:
                return sendEvents((List) obj);
            default:
                return sendEvents((List) obj);
        }
    }
}
