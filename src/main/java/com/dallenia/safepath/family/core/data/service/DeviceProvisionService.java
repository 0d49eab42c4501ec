package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.repository.ProvisionGroupRepository;

import io.reactivex.rxjava3.core.Completable;

import java.util.concurrent.TimeUnit;

import jonathanfinerty.once.Once;

public final class DeviceProvisionService implements DataService {
    public static final int PROVISION_FLAG_NONE = 0;
    /**
     * Without force, the refresh runs at most once per day: 24 hours, which is 86,400,000 ms.
     */
    public static final long REFRESH_INTERVAL_MS = TimeUnit.DAYS.toMillis(1);
    public final ProvisionGroupRepository repository;

    public DeviceProvisionService(ProvisionGroupRepository repository) {
        this.repository = repository;
    }

    public final Completable refreshProvisionGroup(boolean force) {
        if (force || !Once.beenDone(REFRESH_INTERVAL_MS, "ONCE_DEVICE_PROVISION_GROUP_REFRESH")) {
            // The action is attached only when the refresh actually runs.
            // Records that the provisioning group refresh has happened, so checks of this tag
            // through Once report it as done.
            return this.repository.refresh().doOnComplete(() -> Once.markDone("ONCE_DEVICE_PROVISION_GROUP_REFRESH"));
        }
        // When skipped, the method completes at once without calling the repository.
        return Completable.complete();
    }
}
