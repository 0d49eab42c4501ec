package com.fenlazo.locator.data.stores.impl;

import android.content.SharedPreferences;

import com.fenlazo.locator.crash.CrashlyticsInitializer;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.CurrentUserStore;
import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.User;

import dagger.internal.Preconditions;

import io.reactivex.functions.a;
import io.reactivex.functions.l_2;
import io.reactivex.internal.functions.b;
import io.reactivex.internal.operators.maybe.t;
import io.reactivex.n_2;
import io.reactivex.r;

import javax.inject.Inject;

/**
 * Define the origin of current user
 */
public class CurrentUserStoreImpl implements CurrentUserStore {

    /**
     * Key under which setCurrentUserId writes the id and getCurrentUserId reads it back.
     */
    private static final String CURRENT_USER_PREF_KEY = "user_id";


    public final IDataStore dataStore;
    /**
     * Filled by getCurrentUser after a lookup and cleared by setCurrentUserId, so the next read
     * loads the user for the new id.
     */
    public User currentUser;

    @Inject
    public CurrentUserStoreImpl(IDataStore dataStore) {
        this.dataStore = dataStore;
    }

    private SharedPreferences getPrefs() {
        return SharedPreferencesFactory.getInstance()
                .getPreferences(SharedPreferencesFactory.PreferenceFile.CurrentUserStore);
    }

    /**
     * Returns the cached user when present. Otherwise it reads the stored id, loads the User whose
     * "id" field matches and caches it. When no user comes back, an error is logged.
     */
    @Override
    public n_2<User> getCurrentUser() {
        User user = currentUser;
        if (user != null) {
            return n_2.d(user).a(Rx2Schedulers.getIoScheduler());
        }
        n_2<User> userObservable = getCurrentUserId()
                .a(Rx2Schedulers.getPersistenceScheduler())
                .a((l_2<String, r<User>>) userId -> dataStore.findFirstBy(User.class, "id", userId)
                        .e())
                .c(cachedUser -> {
                    currentUser = cachedUser;
                });
        a onEmpty = () -> Log.e("current user is null");
        b.a(onEmpty, "run is null");
        return userObservable.c(Preconditions.checkNotNull((n_2) new t(onEmpty)));
    }

    @Override
    public n_2<String> getCurrentUserId() {
        return n_2.a(() -> getPrefs().getString(CURRENT_USER_PREF_KEY, null))
                .b(Rx2Schedulers.getPersistenceScheduler());
    }

    /**
     * The cache is cleared before the new id is written, so getCurrentUser cannot return the
     * previous user afterwards.
     */
    @Override
    public void setCurrentUserId(String userId) {
        Log.d("setting current userId to %s", userId);
        currentUser = null;
        getPrefs().edit().putString(CURRENT_USER_PREF_KEY, userId).apply();
        CrashlyticsInitializer.setUserId(userId);
    }
}
