/*
 * Keeps the family's devices, using DeviceApi for remote create and fetch and SharedPreferences
 * for a local JSON cache under "prefs_devices". Reads start from deviceSource, a lazy Maybe over
 * the stored data. saveAll, update and refresh route their work through DeviceSyncMapper with
 * kinds 2, 1 and 3. updateDeviceCache writes the cache, serializing a udid-keyed map with Gson.
 */
package com.dallenia.safepath.family.core.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallenia.safepath.family.core.activity.detail.DeviceUpdateFunction;
import com.dallenia.safepath.family.core.data.remote.DeviceApi;
import com.dallenia.safepath.family.core.helpers.DeviceStateResolver;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import com.att.securefamilyplus.workers.CompletableAction;

import io.reactivex.rxjava3.core.Flowable;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Executors;

public final class DeviceRepository implements MigrationStep {

    /**
     * Gson type token for List<Device>, built once at class load because generic element types are
     * erased at runtime.
     */
    public static final Type deviceListType = new TypeToken<List<Device>>() {
    }.getType();
    public final Gson gson;
    public final DeviceApi deviceApi;
    public final SharedPreferences preferences;
    public final DeviceStateResolver appHelper;
    public final SchedulerProvider utils;
    public final io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler scheduler;

    public DeviceRepository(Gson gson,
                            DeviceApi deviceApi,
                            SharedPreferences preferences,
                            DeviceStateResolver appHelper,
                            SchedulerProvider schedulerProvider) {
        this.gson = gson;
        this.deviceApi = deviceApi;
        this.preferences = preferences;
        this.appHelper = appHelper;
        this.utils = schedulerProvider;
        // Each repository owns a scheduler on its own single-thread executor, so tasks run on it
        // one at a time in submission order.
        this.scheduler = new io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler(Executors.newSingleThreadExecutor(), false, false);
    }

    @Override
    public io.reactivex.rxjava3.core.Completable saveAll(Object o) {
        Device device = (Device) o;
        // A null device completes at once. replaceAll instead errors on null, and update returns
        // an empty Maybe.
        if (device == null) {
            return io.reactivex.rxjava3.core.Completable.complete();
        }

        return io.reactivex.rxjava3.core.Single.just(device).flatMapCompletable(new DeviceSyncMapper(this, 2));
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe replaceAll(Object o) {
        Device device = (Device) o;
        if (device == null) {
            return io.reactivex.rxjava3.core.Maybe.error(new RepositoryException(ErrorType.UNKNOWN_ERROR));
        }

        // The device is converted with create() for the remote call. Failures from the call or the
        // follow-up mapping go to CompletableAction(24).
        return deviceApi.createDevice(device.create()).flatMapMaybe((io.reactivex.rxjava3.functions.Function) new androidx.room.rxjava3.a(device, 10)).onErrorResumeNext(new CompletableAction(24));
    }

    public io.reactivex.rxjava3.core.Maybe deviceSource() {

        // fromCallable defers the read until subscription and repeats it for each subscriber; a
        // null result from the callable gives an empty Maybe.
        return io.reactivex.rxjava3.core.Maybe.fromCallable(new androidx.work.impl.utils.h(this, 9));
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable get(Object o) {
        String id = (String) o;
        return deviceSource().flatMapPublisher(new DeviceUpdateFunction(id, 3));
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable getAll() {

        // An empty source gives a Flowable that completes with no items. Otherwise it emits
        // exactly one mapped value.
        return deviceSource().map(new CompletableAction(23))
                .toFlowable();
    }

    @Override
    public io.reactivex.rxjava3.core.Completable refresh() {
        // Fetches the full device list from the server. Any failure, remote or during sync, is
        // handed to CompletableAction(22).
        return deviceApi.getAll().flatMapCompletable(new DeviceSyncMapper(this, 3)).onErrorResumeNext((io.reactivex.rxjava3.functions.Function) new CompletableAction(22));
    }



    /**
     * Replaces the stored devices with the given ones (by udid), as the store keeps them
     * ("prefs_devices").
     */
    public static void updateDeviceCache(DeviceRepository repository, java.util.Map devices) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the caller is not blocked. The stored string is overwritten whole, not merged.
        repository.preferences.edit()
                .putString("prefs_devices", repository.gson.toJson(devices, androidx.work.impl.utils.h.DEVICES_BY_UDID))
                .apply();
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe update(Object o) {
        Device device = (Device) o;
        if (device == null) {
            return io.reactivex.rxjava3.core.Maybe.empty();
        }

        return io.reactivex.rxjava3.core.Single.just(device).flatMapMaybe(new DeviceSyncMapper(this, 1));
    }
}
