package com.fenlazo.locator.data.stores.impl;

import android.content.SharedPreferences;

import com.fenlazo.locator.data.stores.CurrentGroupStore;
import com.fenlazo.locator.data.stores.ReactiveStore;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Group;

import io.reactivex.Maybe;

/**
 * Keeps the current group's id in its preferences file (PreferenceFileModule's current group
 * store) and reads the group with that id from the reactive store.
 */
public class CurrentGroupStoreImpl implements CurrentGroupStore {

    /** Key under which setCurrentGroupId writes the id and getCurrentGroup reads it back. */
    private static final String CURRENT_GROUP_PREF_KEY = "group_id";

    public final ReactiveStore reactiveStore;
    public final SharedPreferences preferences;

    public CurrentGroupStoreImpl(ReactiveStore reactiveStore, SharedPreferences preferences) {
        this.reactiveStore = reactiveStore;
        this.preferences = preferences;
    }

    @Override
    public Maybe<Group> getCurrentGroup() {
        return Maybe.fromCallable(() -> preferences.getString(CURRENT_GROUP_PREF_KEY, null))
                .subscribeOn(Rx2Schedulers.getPersistenceScheduler())
                .flatMap(groupId -> reactiveStore.observe(Group.class, "id", groupId)
                        .firstElement()
                        .filter(groups -> !groups.isEmpty())
                        .map(groups -> groups.get(0)));
    }

    @Override
    public void setCurrentGroupId(String groupId) {
        Log.d("setting current groupId to %s", groupId);
        preferences.edit().putString(CURRENT_GROUP_PREF_KEY, groupId).apply();
    }
}
