/*
 * Keeps the current user's id in a preference file and caches the matching User in memory.
 * getCurrentUser returns the cached user when present. Otherwise it reads the id, looks the user
 * up through IDataStore, and caches the result only if the stored id has not changed meanwhile.
 * setCurrentUserId clears the cache and writes the new id under the same lock, then hands the id
 * to the crash reporting setup.
 */
package com.fenlazo.locator.data.stores.impl;

import android.content.SharedPreferences;

import com.fenlazo.locator.crash.CrashlyticsInitializer;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.CurrentUserStore;
import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Define the origin of current user
 */
public class CurrentUserStoreImpl implements CurrentUserStore {

    private static final String CURRENT_USER_PREF_KEY = "user_id";


    public final IDataStore dataStore;
    /**
     * Volatile so the unlocked read in getCurrentUser sees the latest write. Null means the user
     * is not loaded yet or was cleared by setCurrentUserId.
     */
    public volatile User currentUser;

    @Inject
    public CurrentUserStoreImpl(IDataStore dataStore) {
        this.dataStore = dataStore;
    }

    private SharedPreferences getPrefs() {
        return SharedPreferencesFactory.getInstance()
                .getPreferences(SharedPreferencesFactory.PreferenceFile.CurrentUserStore);
    }

    @Override
    public Maybe<User> getCurrentUser() {
        User user = currentUser;
        if (user != null) {
            return Maybe.just(user).observeOn(Rx2Schedulers.getIoScheduler());
        }
        // findFirstBy may emit several matches; firstElement keeps only the first and cancels the
        // rest.
        Maybe<User> userObservable = getCurrentUserId()
                .observeOn(Rx2Schedulers.getPersistenceScheduler())
                .flatMap((Function<String, MaybeSource<User>>) userId -> dataStore.findFirstBy(User.class, "id", userId)
                        .firstElement()
                        .doOnSuccess(cachedUser -> {
                            synchronized (this) {
                                // Re-reads the id under the lock shared with setCurrentUserId. If
                                // the id was switched meanwhile, say from "u1" to "u2", the user
                                // loaded for "u1" is still returned but is not cached.
                                if (userId.equals(getPrefs().getString(CURRENT_USER_PREF_KEY, null))) {
                                    currentUser = cachedUser;
                                }
                            }
                        }));
        Action onEmpty = () -> Log.e("current user is null");
        // With no stored id or no matching user, the Maybe stays empty; fromAction logs and then
        // completes without a value.
        return userObservable.switchIfEmpty(Maybe.<User>fromAction(onEmpty));
    }

    @Override
    public Maybe<String> getCurrentUserId() {
        // Maybe.fromCallable completes empty when no id is stored, since getString then returns
        // null.
        return Maybe.fromCallable(() -> getPrefs().getString(CURRENT_USER_PREF_KEY, null))
                .subscribeOn(Rx2Schedulers.getPersistenceScheduler());
    }

    @Override
    public void setCurrentUserId(String userId) {
        Log.d("setting current userId to %s", userId);
        synchronized (this) {
            currentUser = null;
            getPrefs().edit().putString(CURRENT_USER_PREF_KEY, userId).apply();
        }
        CrashlyticsInitializer.setUserId(userId);
    }
}
