/*
 * Keeps geofences as one map from id to Geofence, read through a callable and written back whole
 * through persistMap, and also reaches a remote API for creation. Changes made through saveAll and
 * update are handed to GeofenceSaver, which loads the map, edits the entry for one id, and
 * persists the map again. Those load-edit-write cycles for saveAll run on a private single-thread
 * scheduler, so two changes never interleave their read and write. Reads through get and getAll
 * use the same loading callable but add no scheduler of their own.
 */
package com.dallenia.safepath.family.core.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallenia.safepath.family.core.activity.detail.DeviceUpdateFunction;
import com.dallenia.safepath.family.core.data.remote.AccountApi2;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;
import com.dallenia.safepath.family.shared.data.model.Geofence;

import com.att.securefamilyplus.workers.CompletableAction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Flowable;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GeofenceRepository implements MigrationStep {
    /**
     * Carries the full generic type Map<String, Geofence>, which Gson needs because a plain
     * Map.class would lose the value type.
     */
    public static final Type geofenceType = new TypeToken<Map<String, Geofence>>() {
    }.getType();
    public final AccountApi2 remoteApi;
    public final Gson gson;
    public final SharedPreferences preferences;
    public final SchedulerProvider settings;
    /**
     * Wraps a single-thread executor, so work subscribed on it runs one task at a time in
     * submission order.
     */
    public final io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler executor;

    public GeofenceRepository(Gson gson, AccountApi2 accountApi2, SharedPreferences sharedPreferences, SchedulerProvider schedulerProvider) {
        this.gson = gson;
        this.remoteApi = accountApi2;
        this.preferences = sharedPreferences;
        this.settings = schedulerProvider;
        ((SchedulerProvider2) schedulerProvider).getClass();
        ExecutorService service = Executors.newSingleThreadExecutor();
        // reading the field initializes the Schedulers class
        Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.single();
        // Both flags are false, so tasks go straight to the one thread and are not interrupted on
        // disposal.
        this.executor = new io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler(service, false, false);
    }

    /**
     * Nothing is written when this returns; the action runs on each subscription to the returned
     * Completable, and running it twice writes the map twice.
     */
    public final io.reactivex.rxjava3.core.Completable persistMap(Map map) {
        return io.reactivex.rxjava3.core.Completable.fromAction(new androidx.room.rxjava3.ActionRunnable(16, this, map));
    }

    @Override // MigrationStep
    public final Completable saveAll(Object obj) {
        Geofence geofence = (Geofence) obj;
        // A null geofence completes at once without touching storage, so callers may pass null
        // safely.
        if (geofence == null) {
            return io.reactivex.rxjava3.core.Completable.complete();
        }
        // Wrapping the geofence in a Single lets GeofenceSaver mode 0 build the serialized
        // load-remove-persist chain lazily, at subscription time.
        return Single.just(geofence).flatMapCompletable(new GeofenceSaver(this, geofence, 0));
    }

    @Override // MigrationStep
    public final Completable refresh() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override // MigrationStep
    public final Flowable get(Object obj) {
        // The argument must be a String, or the cast throws ClassCastException. If the loading
        // callable returns null, the Maybe is empty and the resulting Flowable completes with no
        // items.
        return io.reactivex.rxjava3.core.Maybe.fromCallable(new androidx.work.impl.utils.h(this, 10)).flatMapPublisher(new DeviceUpdateFunction((String) obj, 4));
    }

    @Override // MigrationStep
    public final Maybe replaceAll(Object obj) {
        Geofence geofence = (Geofence) obj;
        return this.remoteApi.createGeofence(geofence).flatMapMaybe((io.reactivex.rxjava3.functions.Function) new CompletableAction(28)).onErrorResumeNext((io.reactivex.rxjava3.functions.Function) new CompletableAction(29));
    }

    @Override // MigrationStep
    public final Flowable getAll() {
        // Emits at most one item, the mapped result of one load, then completes; an empty load
        // gives an empty Flowable.
        return io.reactivex.rxjava3.core.Maybe.fromCallable(new androidx.work.impl.utils.h(this, 10)).map(new CompletableAction(27)).toFlowable();
    }

    @Override // MigrationStep
    public final Maybe update(Object obj) {
        Geofence geofence = (Geofence) obj;
        // Null gives an empty Maybe rather than an error, mirroring the null rule of saveAll.
        if (geofence == null) {
            return io.reactivex.rxjava3.core.Maybe.empty();
        }
        return Single.just(geofence).flatMapMaybe((io.reactivex.rxjava3.functions.Function) new androidx.room.rxjava3.a(this, 11));
    }
}
