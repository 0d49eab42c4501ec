package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.AuthenticationDataManager;
import com.fenlazo.locator.data.network.rest.AuthenticationNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.CurrentGroupStore;
import com.fenlazo.locator.data.stores.CurrentUserStore;
import com.fenlazo.locator.data.stores.InMemoryTokenStore;
import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implementation of {@link AuthenticationDataManager}.
 */
public class AuthenticationDataManagerImpl implements AuthenticationDataManager {
    public final AuthenticationNetworking networking;
    public final CurrentGroupStore currentGroupStore;
    public final CurrentUserStore currentUserStore;
    public final InMemoryTokenStore tokenStore;
    public final IDataStore dataStore;

    @Inject
    public AuthenticationDataManagerImpl(AuthenticationNetworking networking,
                                         CurrentGroupStore currentGroupStore,
                                         CurrentUserStore currentUserStore,
                                         IDataStore dataStore,
                                         InMemoryTokenStore tokenStore) {
        this.networking = networking;
        this.currentGroupStore = currentGroupStore;
        this.currentUserStore = currentUserStore;
        this.dataStore = dataStore;
        this.tokenStore = tokenStore;
    }

    /**
     * a cache of authentication results, keyed by the credentials.
     */
    public final Map<String, Boolean> cache = new HashMap<>();

    /**
     * Clears the data store.
     *
     * @return {@link Completable} that will trigger a callback for success or failure.
     */
    @Override
    public Completable logOut() {
        // Logging out clears the data store and the cached authentication results. Unlike
        // refreshSession, it leaves preferences, the token store and the current group and user
        // ids untouched.
        return dataStore.reset()
                .doOnNext((Consumer<Boolean>) b -> {
                    // A false reset result is raised as an error instead of being ignored.
                    if (!b) {
                        throw new RuntimeException("Unable to reset database");
                    }
                })
                .ignoreElements()
                .doOnComplete(cache::clear)
                .subscribeOn(Rx2Schedulers.getNewThreadScheduler());
    }

    /**
     * Refresh to clear existing session data.
     *
     * @return {@link Completable} that will trigger a callback for success or failure.
     */
    @Override
    public Completable refreshSession() {

        Completable db = dataStore.reset()
                .doOnNext((Consumer<Boolean>) b -> {
                    if (!b) {
                        throw new RuntimeException("Unable to reset database");
                    }
                })
                .ignoreElements();

        Completable prefs = Completable.fromAction(() -> SharedPreferencesFactory.getInstance().clearAll());

        Completable token = Completable.fromAction(tokenStore::clear);

        // Setting both ids to null leaves no current group or user selected.
        Completable resetStores = Completable.fromAction(() -> {
            Log.debug("Clearing current group/user");
            currentGroupStore.setCurrentGroupId(null);
            currentUserStore.setCurrentUserId(null);
            cache.clear();
        });

        // The refresh covers the database, preferences, token and current ids. Any new piece of
        // session state has to be added to this array, or it survives a refresh.
        CompletableSource[] sources = {db, prefs, token, resetStores};
        return Completable.concatArray(sources)
                .subscribeOn(Rx2Schedulers.getNewThreadScheduler());
    }

    /**
     * The authentication result is cached in-memory after a network call for the same
     * credentials.
     *
     * @param email          the activation email of the device
     * @param passwordHash   the hashed password
     * @param checkForPrompt flag to check in-memory cache for prompts to skip for the same credentials.
     * @return {@link Single} that will trigger a callback for success or failure.
     */
    @Override
    public Single<Boolean> authenticate(String email, String passwordHash, boolean checkForPrompt) {

        String key = email + passwordHash;

        // The cache is read only when checkForPrompt is set. Otherwise the networking call is
        // always made.
        if (checkForPrompt) {
            Boolean cached = cache.get(key);
            // Null means no earlier result for this key. False results are cached as well, so a
            // failed check is returned again without a network call.
            if (cached != null) {
                return Single.just(cached);
            }
        }

        return networking.authenticate(email, passwordHash)
                .doOnSuccess(b -> {
                    // Results are stored whether or not the cache was read, so a later
                    // checkForPrompt call can reuse them. Entries are removed when the session
                    // is refreshed or the user logs out.
                    cache.put(key, b);
                });
    }
}
