package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.remote.DeviceApi;
import com.dallenia.safepath.family.core.data.repository.DeviceRepository;
import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;

/**
 * Device operations that turn API responses into Completables, with failures mapped to
 * RepositoryException.
 */
public final class DeviceService4 implements LegalDocumentService {
    public final MigrationStep deviceRepository;
    public final DeviceApi deviceApi;

    public DeviceService4(DeviceRepository repository, DeviceApi api) {
        this.deviceRepository = repository;
        this.deviceApi = api;
    }

    public final io.reactivex.rxjava3.internal.operators.completable.b removeDevice(long j) {
        // Maps a non-success response to an error with code 1, then code 2 turns any thrown error
        // into a logged RepositoryException.
        return new io.reactivex.rxjava3.internal.operators.completable.b(new io.reactivex.rxjava3.internal.operators.maybe.l(this.deviceApi.deleteDevice(j), new ResponseCompletableMapper(this, 1), 1), new ResponseCompletableMapper(this, 2), 3);
    }

    public final io.reactivex.rxjava3.internal.operators.completable.b syncDevices() {
        // Same pipeline as removeDevice, using codes 3 and 4.
        return new io.reactivex.rxjava3.internal.operators.completable.b(new io.reactivex.rxjava3.internal.operators.maybe.l(this.deviceApi.sync(), new ResponseCompletableMapper(this, 3), 1), new ResponseCompletableMapper(this, 4), 3);
    }

    public final io.reactivex.rxjava3.internal.operators.flowable.f getDevices() {
        return (io.reactivex.rxjava3.internal.operators.flowable.f) this.deviceRepository.getAll().s();
    }

    public final io.reactivex.rxjava3.core.Completable refreshDevices() {
        return this.deviceRepository.refresh();
    }
}
