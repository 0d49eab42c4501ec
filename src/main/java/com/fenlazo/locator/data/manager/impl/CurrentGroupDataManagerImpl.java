/*
 * Finds the current group by asking the group store first. When the store has nothing, it loads
 * overview data, saves the caller's group id into the store, and then reads the group back from
 * the store. The fallback turns errors into completion, so callers get an empty result instead of
 * an error when the overview cannot be loaded.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.locator.data.stores.CurrentGroupStore;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Group;

import io.reactivex.Maybe;

import javax.inject.Inject;

public class CurrentGroupDataManagerImpl implements CurrentGroupDataManager {

    public final CurrentGroupStore currentGroupStore;
    public final OverviewDataManager overviewDataManager;

    @Inject
    public CurrentGroupDataManagerImpl(CurrentGroupStore currentGroupStore,
                                       OverviewDataManager overviewDataManager) {
        this.currentGroupStore = currentGroupStore;
        this.overviewDataManager = overviewDataManager;
    }

    /**
     * The id is saved in doOnSuccess before flatMapMaybe reads the store, so the read sees the new
     * id. Errors are logged and then turned into an empty completion.
     */
    private Maybe<Group> getCurrentGroupFromOverview() {
        return this.overviewDataManager.getAllData()
                   .doOnSuccess(overview -> currentGroupStore.setCurrentGroupId(overview.getMe().getGroupId()))
                   .doOnError(e -> Log.e("can't get current group"))
                   .flatMapMaybe(overview -> currentGroupStore.getCurrentGroup())
                   .onErrorComplete();
    }

    /**
     * Get current group.
     * @return Maybe of group
     */
    @Override
    public Maybe<Group> getCurrentGroup() {
        // switchIfEmpty subscribes to the overview fallback only when the store emits nothing, so
        // the fallback is skipped whenever a group is already stored.
        return currentGroupStore.getCurrentGroup()
                                .switchIfEmpty(getCurrentGroupFromOverview());
    }

    /**
     * Get current group from cache.
     * @return Maybe of group
     */
    @Override
    public Maybe<Group> getCurrentGroupFromCache() {
        // Reads the store only, with no overview fallback, so this may complete empty.
        return currentGroupStore.getCurrentGroup();
    }
}
