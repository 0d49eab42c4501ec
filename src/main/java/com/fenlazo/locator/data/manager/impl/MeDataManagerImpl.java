/*
 * Keeps the Me record in step between MeNetworking and the local IDataStore, and forwards
 * push-token calls to the network. Reads prefer the stored Me; a network fetch first tells every
 * MeChangeListener the old and new value, then saves the new one. A ReactiveStore feed gives a
 * stream of the stored Me.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.bizlogic.me.MeChangeListener;
import com.fenlazo.locator.data.manager.MeDataManager;
import com.fenlazo.locator.data.network.rest.MeNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.ReactiveStore;
import com.fenlazo.locator.rx2.Rx2RetryFunctions;
import com.fenlazo.ring.common.locator.rx2.Optional;
import com.fenlazo.ring.commons.entities.Me;
import com.fenlazo.ring.commons.entities.query.QueryCondition;
import com.fenlazo.ring.gateway.model.RegisterTokenRequest;
import com.fenlazo.util.android.FenlaZoApplication;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Set;

import javax.inject.Inject;

public class MeDataManagerImpl implements MeDataManager {

    public final MeNetworking networking;
    public final IDataStore dataStore;
    public final ReactiveStore reactiveStore;
    public final Set<MeChangeListener> listeners;

    @Inject
    public MeDataManagerImpl(MeNetworking networking, IDataStore dataStore, ReactiveStore reactiveStore, Set<MeChangeListener> listeners) {
        this.networking = networking;
        this.dataStore = dataStore;
        this.reactiveStore = reactiveStore;
        this.listeners = listeners;
    }

    @Override
    public Completable registerPushToken(String deviceToken) {
        RegisterTokenRequest registerTokenRequest = new RegisterTokenRequest().fcmToken(deviceToken)
                .applicationId(FenlaZoApplication.getAppContext().getPackageName());
        return networking.registerToken(registerTokenRequest);
    }

    @Override
    public Completable unregisterPushToken(String deviceToken) {
        return networking.deletePushToken(deviceToken);
    }

    @Override
    public Single<Me> getMe() {
        // Always resolve cache before network.
        return getMeCache().switchIfEmpty(fetchAndCacheMe());
    }

    @Override
    public Maybe<Me> getMeCache() {
        // Takes only the first stored Me; completes empty when none is stored, which is what lets
        // getMe fall back to the network.
        return dataStore.getAll(Me.class).firstElement();
    }

    @Override
    public Flowable<Me> getMeStream() {
        return reactiveStore.observe(Me.class, null, null)
                .map(list -> {
                    // Only the first entry of each list is passed on; an empty list throws here,
                    // and that error, like any upstream one, reaches retryWhen, which applies the
                    // default delayed-attempt policy.
                    return list.get(0);
                })
                .retryWhen(Rx2RetryFunctions.delayedAttemptsDefault("RetryDelayed"));
    }

    /**
     * The result is the fetched Me itself; the save's first emission is discarded and defaults to
     * false when the save emits nothing, so an empty save does not fail the Single.
     */
    public final Single<Me> fetchAndCacheMe() {
        // Notify the listeners with the old me value before caching the new one.
        return networking.getMe()
                .toSingle()
                .flatMapMaybe(me -> dataStore.find(Me.class, new QueryCondition[0])
                        .map(Optional::of)
                        .defaultIfEmpty(Optional.empty())
                        .doOnSuccess(oldMe -> {
                            for (MeChangeListener listener : listeners) {
                                // The old value is null when nothing was stored; a listener that
                                // throws turns the chain into an error, so the new Me is then not
                                // saved.
                                listener.onMeChanged(oldMe.orElse(null), me);
                            }
                        })
                        .map(ignore -> me))
                .flatMapSingle(me -> dataStore.save(new Me[]{me})
                        .first(false)
                        .map(ignore -> me));
    }

    @Override
    public Single<Me> refreshMe() {
        // Always goes to the network, skipping the cache check that getMe performs.
        return fetchAndCacheMe();
    }
}
