package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.activity.account.ActionDispatcher;
import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.core.data.repository.RepositoryImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import org.greenrobot.eventbus.EventBus;

/**
 * Refreshes devices on request and reports the result through the event bus passed in, which must
 * not be null.
 */
public final class DeviceRefresher implements DataCallback {
    public final MigrationStep deviceRepository;
    public final EventBus eventBus;

    public DeviceRefresher(RepositoryImpl deviceRepository, EventBus eventBus) {
        NullChecks.checkNotNullParameter(eventBus, "eventBus");
        this.deviceRepository = deviceRepository;
        this.eventBus = eventBus;
    }

    /**
     * The current stored list is taken once, and the force flag is handed to the dispatcher that
     * decides what comes next.
     */
    public final io.reactivex.rxjava3.internal.operators.maybe.l refresh(boolean force) {
        timber.log.Timber.d("Refresh force:%s", force);
        io.reactivex.rxjava3.internal.operators.completable.v items = this.deviceRepository.getAll().s()
                .k(kotlin.collections.a0.a);
        ActionDispatcher dispatcher = new ActionDispatcher(this, force, 3);
        return new io.reactivex.rxjava3.internal.operators.maybe.l(items, dispatcher, 1);
    }
}
