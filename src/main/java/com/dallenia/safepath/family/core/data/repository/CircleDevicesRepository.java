/*
 * Caches circle devices as one JSON map from udid to Device under a single SharedPreferences key,
 * and serves it through the MigrationStep operations as reactive streams. Reads start from a
 * CircleDevicesCallable built with selector 0. In saveAll and update, the map change sits between
 * a RepositoryLockConsumer and a RepositoryUnlockAction built with this repository, and goes
 * through DeviceCacheUpdater, which edits the map in place and calls persistDevices. refresh is
 * driven by deviceRepository.getAll(). ProfileCacheUpdater removes a key of the same name from
 * ProfileRepository's preferences when a home profile is removed.
 */
package com.dallenia.safepath.family.core.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallenia.safepath.family.core.activity.privacy.DispatchFunction;
import com.dallenia.safepath.family.core.data.remote.ParentalControlRemoteSource;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import io.reactivex.rxjava3.internal.operators.flowable.q1;
import io.reactivex.rxjava3.internal.operators.flowable.t2;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class CircleDevicesRepository implements MigrationStep {
    /**
     * Same string that ProfileCacheUpdater removes when a home profile is dropped, so renaming it
     * here alone would break that link.
     */
    private static final String KEY_CIRCLE_DEVICES = "prefs_circle_devices";
    /**
     * Gson needs the full generic type so the stored object's values come back as Device rather
     * than as generic maps; the keys are udids, as DeviceCacheUpdater shows.
     */
    public static final Type CIRCLE_DEVICES_TYPE = new TypeToken<Map<String, Device>>() {
    }.getType();

    public final Gson gson;
    public final SharedPreferences localDataSource;
    public final ParentalControlRemoteSource remoteDataSource;
    public final DeviceRepository deviceRepository;
    public final ProfileRepository profileRepository;
    public final ClientSettingsHelper helper;
    /**
     * Fair lock, so waiting threads acquire it roughly in arrival order; it is public so objects
     * built with this repository, such as those passed in saveAll and update, can reach it.
     */
    public final ReentrantLock lock;

    public CircleDevicesRepository(Gson gson,
            SharedPreferences localDataSource,
            ParentalControlRemoteSource remoteDataSource,
            DeviceRepository deviceRepository,
            ProfileRepository profileRepository,
            ClientSettingsHelper helper) {
        // Only these four arguments are checked; remoteDataSource and helper are stored even when
        // null.
        NullChecks.checkParameterNotNull(gson, "gson");
        NullChecks.checkParameterNotNull(localDataSource, "localDataSource");
        NullChecks.checkParameterNotNull(deviceRepository, "deviceRepository");
        NullChecks.checkParameterNotNull(profileRepository, "profileRepository");
        this.gson = gson;
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        this.deviceRepository = deviceRepository;
        this.profileRepository = profileRepository;
        this.helper = helper;
        this.lock = new ReentrantLock(true);
    }

    /**
     * Serialises the whole map, so every write replaces the stored cache rather than one entry;
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    public static final void persistDevices(CircleDevicesRepository repository, Map devices) {
        repository.localDataSource.edit()
                .putString(KEY_CIRCLE_DEVICES, repository.gson.toJson(devices, CIRCLE_DEVICES_TYPE))
                .apply();
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable get(final Object target) {
        String key = (String) target;
        // The cast and the check run when get is called, so a non-String key throws
        // ClassCastException and a null key fails before any stream is built.
        NullChecks.checkParameterNotNull(key, "key");
        io.reactivex.rxjava3.internal.operators.maybe.q circleDevices =
                new io.reactivex.rxjava3.internal.operators.maybe.q(new CircleDevicesCallable(this, 0));
        com.android.billingclient.api.g matcher = new com.android.billingclient.api.g(key, 6);
        return new t2(2, circleDevices, matcher);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable getAll() {
        io.reactivex.rxjava3.internal.operators.maybe.q circleDevices =
                new io.reactivex.rxjava3.internal.operators.maybe.q(new CircleDevicesCallable(this, 0));
        RepositoryMapper mapper = RepositoryMapper.MAP_VALUES_TO_LIST;
        io.reactivex.rxjava3.core.Flowable devicesFlowable =
                new io.reactivex.rxjava3.internal.operators.maybe.p(circleDevices, mapper, 1).l();
        NullChecks.checkValueNotNull(devicesFlowable, "toFlowable(...)");
        return devicesFlowable;
    }

    @Override
    public io.reactivex.rxjava3.core.Completable refresh() {
        // Passes deviceRepository's device list stream through DispatchFunction with selector 13
        // and turns the result into the returned Completable.
        io.reactivex.rxjava3.core.Flowable list = deviceRepository.getAll()
                .k(new DispatchFunction(this, 13));
        NullChecks.checkValueNotNull(list, "flatMap(...)");
        return new q1(list);
    }

    @Override
    public io.reactivex.rxjava3.core.Completable saveAll(final Object input) {
        Device device = (Device) input;
        io.reactivex.rxjava3.core.Completable completable;
        // A null device takes a separate path, built on the CircleDevicesCallable with selector 1
        // instead of selector 0.
        if (device == null) {
            completable = new io.reactivex.rxjava3.internal.operators.completable.d(new CircleDevicesCallable(this, 1), 4);
        } else {
            io.reactivex.rxjava3.internal.operators.maybe.q circleDevices =
                    new io.reactivex.rxjava3.internal.operators.maybe.q(new CircleDevicesCallable(this, 0));
            io.reactivex.rxjava3.internal.operators.maybe.b0 locked = new io.reactivex.rxjava3.internal.operators.maybe.b0(
                    circleDevices, new RepositoryLockConsumer(this, 0),
                    io.reactivex.rxjava3.internal.functions.g.d, io.reactivex.rxjava3.internal.functions.g.c);
            // DeviceCacheUpdater kind 0 removes the device: with {"A": a, "B": b} stored, saveAll
            // of a device whose udid is "A" writes back {"B": b}.
            io.reactivex.rxjava3.internal.operators.maybe.l removed = new io.reactivex.rxjava3.internal.operators.maybe.l(
                    locked, new DeviceCacheUpdater(device, this, 0), 0);
            completable = new io.reactivex.rxjava3.internal.operators.completable.b(removed,
                    new RepositoryUnlockAction(this, 1), 1);
        }
        return completable;
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe update(final Object rawDevice) {
        Device device = (Device) rawDevice;
        // A null device returns a shared constant Maybe without touching the stored map.
        if (device == null) {
            io.reactivex.rxjava3.core.Maybe completable = io.reactivex.rxjava3.internal.operators.maybe.i.a;
            NullChecks.checkNotNull(completable);
            return completable;
        } else {
            io.reactivex.rxjava3.internal.operators.maybe.f0 circleDevices =
                    new io.reactivex.rxjava3.internal.operators.maybe.q(new CircleDevicesCallable(this, 0))
                            .d(new HashMap<>());
            io.reactivex.rxjava3.internal.operators.single.g locked = new io.reactivex.rxjava3.internal.operators.single.g(
                    circleDevices, new RepositoryLockConsumer(this, 1), 2);
            // DeviceCacheUpdater kind 1 puts the device under its udid, replaces any device with
            // the same udid, writes the map back and emits the device; an empty cache updated with
            // udid "X" ends up storing {"X": device}.
            io.reactivex.rxjava3.internal.operators.maybe.f updated = new io.reactivex.rxjava3.internal.operators.maybe.f(4,
                    locked, new DeviceCacheUpdater(device, this, 1));
            return new io.reactivex.rxjava3.internal.operators.maybe.h(updated, new RepositoryUnlockAction(this, 0), 0);
        }
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe replaceAll(final Object target) {
        io.reactivex.rxjava3.internal.operators.maybe.i completable = io.reactivex.rxjava3.internal.operators.maybe.i.a;
        NullChecks.checkValueNotNull(completable, "empty(...)");
        return completable;
    }
}
