/*
 * Serves devices to the app on top of DeviceServiceImpl, reading from one MigrationStep and
 * deleting and refreshing through another. The device list flows from deviceRepository2.getAll
 * through a mapping step with an error fallback. The per-profile methods filter that same stream.
 * getDevicesByProfile blocks the caller until the first list arrives, while the Flowable variant
 * stays reactive. Deletion and refresh go to the second repository, and refresh failures are
 * swallowed.
 */
package com.dallenia.safepath.family.core.data.service;

import com.google.gson.Gson;
import com.dallenia.safepath.family.core.activity.privacy.DispatchFunction;
import com.dallenia.safepath.family.core.data.remote.DeviceApi;
import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.DeviceInitializer;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.CoreUtils;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class DeviceService extends DeviceServiceImpl implements ExtendedDataService {
    /**
     * The source of all device reads; the same instance is also passed to the superclass.
     */
    public final MigrationStep deviceRepository2;
    /**
     * Receives device deletions through saveAll and whole-list refreshes.
     */
    public final MigrationStep repository;
    /**
     * Holds the client settings lazily, so they are created on first get rather than when the
     * service is built.
     */
    public final dagger.Lazy helper2;

    public DeviceService(
            MigrationStep deviceRepository,
            MigrationStep repository,
            DeviceApi deviceApi,
            EventBus eventBus,
            String ownUdid,
            retrofit2.Retrofit retrofit,
            dagger.Lazy messagesService,
            DeviceInitializer deviceInitializer,
            Gson gson,
            SessionManager sessionManager,
            dagger.Lazy clientSettings,
            dagger.Lazy driveManager,
            CoreUtils coreUtils) {
        // The superclass receives its arguments before the null checks below run, so a null
        // reaches it first and fails only afterwards.
        super(deviceRepository, deviceApi, eventBus, ownUdid, retrofit, deviceInitializer, messagesService, gson, sessionManager, driveManager, coreUtils);
        NullChecks.checkNotNullParameter(deviceRepository, "deviceRepository");
        NullChecks.checkNotNullParameter(repository, "repository");
        NullChecks.checkNotNullParameter(deviceApi, "deviceApi");
        NullChecks.checkNotNullParameter(eventBus, "eventBus");
        NullChecks.checkNotNullParameter(ownUdid, "ownUdid");
        NullChecks.checkNotNullParameter(retrofit, "retrofit");
        NullChecks.checkNotNullParameter(messagesService, "messagesService");
        NullChecks.checkNotNullParameter(gson, "gson");
        NullChecks.checkNotNullParameter(sessionManager, "sessionManager");
        NullChecks.checkNotNullParameter(driveManager, "driveManager");
        this.deviceRepository2 = deviceRepository;
        this.repository = repository;
        this.helper2 = clientSettings;
    }

    @Override
    public final io.reactivex.rxjava3.core.Flowable getAllDevicesFlowable() {
        // Every emission of the repository's list is mapped with this service; an upstream error
        // is handled by the fallback instead of ending subscribers with that error.
        return this.deviceRepository2.getAll().map(new DispatchFunction(this, 17)).onErrorReturn(ResponseMapper2.LOG_ERROR_SKIP_TWO);
    }

    @Override // ExtendedDataService
    public final Completable deleteDevice(Device obj) {
        NullChecks.checkNotNullParameter(obj, "device");
        // Deletion is whatever saveAll of the second repository does with the device; the
        // Completable is returned unsubscribed, so nothing happens until the caller subscribes.
        Completable deleted = this.repository.saveAll(obj);
        NullChecks.checkNotNullExpressionValue(deleted, "delete(...)");
        return deleted;
    }

    @Override // ExtendedDataService
    public final List<Device> getDevicesByProfile(Long j) {
        // Unboxing throws a NullPointerException for a null profile id, so callers must pass a
        // value.
        long profileId = j;
        // Blocks the calling thread until the first filtered list arrives. If the stream completes
        // with no item, blockingFirst throws NoSuchElementException, so this must not run on the
        // main thread.
        Object devices = getAllDevicesFlowable().map(new com.mapbox.android.core.location.ProfileIdFunction(profileId, 2)).onErrorReturn(ResponseMapper2.LOG_ERROR_SKIP_THREE).blockingFirst();
        NullChecks.checkNotNullExpressionValue(devices, "blockingFirst(...)");
        return (List) devices;
    }

    @Override // ExtendedDataService
    public final io.reactivex.rxjava3.core.Flowable getDevicesByProfileFlowable(Long j) {
        long profileId = j;
        // Unlike the blocking variant, this stream has no error fallback of its own after the
        // filter.
        return getAllDevicesFlowable().map(new com.mapbox.android.core.location.ProfileIdFunction(profileId, 2));
    }

    @Override // ExtendedDataService
    public final io.reactivex.rxjava3.core.Completable refreshAll() {
        // Refresh failures are turned into normal completion, so callers cannot tell a failed
        // refresh from a successful one.
        return this.repository.refresh().onErrorComplete();
    }
}
