package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.events.DevicesRefreshedEvent;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Refreshes devices on request and reports the result through the event bus passed in, which must
 * not be null.
 */
public final class DeviceRefresher implements DataCallback {
    public final MigrationStep deviceRepository;
    public final EventBus eventBus;

    public DeviceRefresher(MigrationStep deviceRepository, EventBus eventBus) {
        NullChecks.checkNotNullParameter(eventBus, "eventBus");
        this.deviceRepository = deviceRepository;
        this.eventBus = eventBus;
    }

    /**
     * The current stored list is taken once, and the force flag is handed to the dispatcher that
     * decides what comes next.
     */
    public final io.reactivex.rxjava3.core.Completable refresh(boolean force) {
        timber.log.Timber.d("Refresh force:%s", force);
        io.reactivex.rxjava3.core.Single<List> items = this.deviceRepository.getAll()
                .first(Collections.emptyList());
        return items.flatMapCompletable(previous -> refreshFrom(previous, force));
    }

    /**
     * The devices are fetched and stored, then read back; the event bus is told of the refresh,
     * flagged when it was forced or the stored list changed.
     */
    public final io.reactivex.rxjava3.core.Completable refreshFrom(List previous, boolean force) {
        io.reactivex.rxjava3.core.Single<List> devices = this.deviceRepository.refresh()
                .andThen(this.deviceRepository.getAll().first(Collections.emptyList()));
        return devices.flatMapCompletable(refreshed -> io.reactivex.rxjava3.core.Completable.fromAction(
                () -> this.eventBus.post(new DevicesRefreshedEvent(force || !previous.equals(refreshed)))));
    }
}
