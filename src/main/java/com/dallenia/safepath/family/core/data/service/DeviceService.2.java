package com.dallenia.safepath.family.core.data.service;

import com.google.gson.Gson;
import com.dallenia.safepath.family.core.activity.privacy.DispatchFunction;
import com.dallenia.safepath.family.core.data.remote.DeviceApi;
import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;
import com.dallenia.safepath.family.core.helpers.DeviceInitializer;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.CoreUtil;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import dagger.Lazy;

import io.reactivex.rxjava3.internal.operators.flowable.o2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Device service that reads through deviceRepository2 and refreshes and deletes through
 * repository; the two may be different stores.
 */
public final class DeviceService extends DeviceSyncRepository implements ExtendedDataService {
    public final MigrationStep deviceRepository2;
    public final MigrationStep repository;
    public final ClientSettingsHelper helper2;

    public DeviceService(final MigrationStep deviceRepository, final MigrationStep repository, final DeviceApi deviceApi, final EventBus eventBus, final String ownUdid, final Retrofit retrofit, final Lazy messagesService, final DeviceInitializer deviceInitializer, final Gson gson, final SessionManager sessionManager, final ClientSettingsHelper helper, final Lazy driveManager, final CoreUtil coreUtil) {
        super(deviceRepository, deviceApi, eventBus, ownUdid, retrofit, deviceInitializer, messagesService, gson, sessionManager, driveManager, coreUtil);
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
        this.helper2 = helper;
    }

    @Override
    public final o2 getAllDevicesFlowable() {
        // Errors are logged and skipped so that one failure does not end the device stream.
        return new o2(this.deviceRepository2.getAll().k(new DispatchFunction(this, 17)), ResponseMapper2.LOG_ERROR_SKIP_TWO, 4);
    }

    @Override
    public final o2 getDevicesByProfileFlowable(final Long n) {
        // Unboxing here throws NullPointerException on a null profile id.
        final long profileId = n;
        return new o2(this.getAllDevicesFlowable(), new com.mapbox.android.core.location.e(profileId, 2), 2);
    }

    @Override
    public final io.reactivex.rxjava3.internal.operators.completable.b refreshAll() {
        return new io.reactivex.rxjava3.internal.operators.completable.b(this.repository.refresh(), io.reactivex.rxjava3.internal.functions.g.g, 2);
    }

    @Override
    public final List getDevicesByProfile(final Long n) {
        final long profileId = n;
        final o2 devices = new o2(this.getAllDevicesFlowable(), new com.mapbox.android.core.location.e(profileId, 2), 2);
        final Object list = new o2(devices, ResponseMapper2.LOG_ERROR_SKIP_THREE, 4).f();
        NullChecks.checkNotNullExpressionValue(list, "blockingSingle(...)");
        return (List)list;
    }

    @Override
    public final io.reactivex.rxjava3.core.b deleteDevice(final Device device) {
        NullChecks.checkNotNullParameter(device, "device");
        final io.reactivex.rxjava3.core.b delete = this.repository.delete(device);
        NullChecks.checkNotNullExpressionValue(delete, "delete(...)");
        return delete;
    }
}
