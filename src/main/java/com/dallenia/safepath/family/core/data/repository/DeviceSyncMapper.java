/*
 * Drives device synchronisation for DeviceRepository, with the kind choosing the step. Any kind
 * other than 0, 1 or 2 stores a server list response as a map keyed by UDID. Kind 0 passes a
 * device list, together with the stored map, to a mapping function. Kind 1 upserts one device and
 * kind 2 removes one, both through DeviceMapUpdater. Kinds 0 to 2 read owner.deviceSource(),
 * subscribe on owner.scheduler and deliver results on Schedulers.io().
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.util.SchedulerProvider2;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public final class DeviceSyncMapper implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final DeviceRepository owner;

    public DeviceSyncMapper(final DeviceRepository owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(final Object o) {
        final DeviceRepository owner = this.owner;
        switch (this.kind) {
            // Any kind other than 0, 1 or 2 takes a Retrofit response here.
            default: {
                final Response response = (Response)o;
                owner.getClass();
                io.reactivex.rxjava3.core.Completable result;
                if (response.isSuccessful()) {
                    final List list = (List)response.body();
                    if (list != null) {
                        // States are resolved before keying by UDID. If two devices share a UDID,
                        // the later one in the list overwrites the earlier, so a list of devices
                        // with UDIDs a, b, a stores two entries.
                        final List mapped = owner.appHelper.resolveDeviceStates(list);
                        final HashMap map = new HashMap<>();
                        for (final Device device : (List<Device>) mapped) {
                            map.put(device.getUdid(), device);
                        }
                        // Nothing is saved until the returned Completable is subscribed.
                        final androidx.room.rxjava3.ActionRunnable saveAction = new androidx.room.rxjava3.ActionRunnable(15, owner, map);
                        result = io.reactivex.rxjava3.core.Completable.fromAction(saveAction);
                    }
                    else {
                        // A successful response with a null body is reported as UNKNOWN_ERROR
                        // rather than saved as an empty map.
                        final RepositoryException ex = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                        timber.log.Timber.e(ex);
                        result = io.reactivex.rxjava3.core.Completable.error(ex);
                    }
                }
                else {
                    result = kotlin.reflect.f0.completableResponseError(response);
                }
                return result;
            }
            case 0: {
                final List devices = (List)o;
                // defaultIfEmpty supplies an empty map when nothing is stored, so the mapping
                // function still runs on the first sync.
                final io.reactivex.rxjava3.core.Maybe loaded = owner.deviceSource().defaultIfEmpty(new HashMap<>()).flatMapMaybe(new com.google.android.datatransport.runtime.scheduling.jobscheduling.f(4, owner, devices)).subscribeOn(owner.scheduler);
                ((SchedulerProvider2)owner.utils).getClass();
                return loaded.observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
            }
            case 1: {
                final Device device = (Device)o;
                // The upsert also starts from an empty map when nothing is stored, so the first
                // device can be added.
                final io.reactivex.rxjava3.core.Maybe loaded = owner.deviceSource().defaultIfEmpty(new HashMap<>()).flatMapMaybe(new DeviceMapUpdater(owner, device, 0)).subscribeOn(owner.scheduler);
                ((SchedulerProvider2)owner.utils).getClass();
                return loaded.observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
            }
            case 2: {
                final Device device = (Device)o;
                // There is no defaultIfEmpty here: with nothing stored, the removal completes
                // without calling the updater.
                final io.reactivex.rxjava3.core.Completable removed = owner.deviceSource().flatMapCompletable(new DeviceMapUpdater(owner, device, 1)).subscribeOn(owner.scheduler);
                ((SchedulerProvider2)owner.utils).getClass();
                return removed.observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
            }
        }
    }
}
