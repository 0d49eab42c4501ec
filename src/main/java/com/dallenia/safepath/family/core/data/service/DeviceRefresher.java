package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Refreshes the avatars' store on request and tells the screens (AVATARS_REFRESHED) through the
 * event bus passed in, which must not be null.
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
     * The current stored avatars are taken once, and the force flag is handed to the dispatcher
     * that refreshes them and compares the two.
     */
    public final io.reactivex.rxjava3.core.Completable refresh(boolean force) {
        timber.log.Timber.d("Refresh force:%s", force);
        io.reactivex.rxjava3.core.Single<List> items = this.deviceRepository.getAll()
                .first(Collections.emptyList());
        return items.flatMapCompletable((io.reactivex.rxjava3.functions.Function) new com.dallenia.safepath.family.core.activity.account.ActionDispatcher(this, force, 3));
    }
}
