package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.data.remote.PricePlanApi;
import com.dallenia.safepath.family.core.data.service.PricePlanMapper;

/**
 * The account's price plans as the servers list them (api/priceplan): get emits the visible ones,
 * the account's own first; an empty or failed answer is the price plan service's error. The plans
 * are read only here: changing one is the service's call.
 */
public final class PricePlanRepository implements MigrationStep {

    public final PricePlanApi remoteSource;

    public PricePlanRepository(PricePlanApi remoteSource) {
        this.remoteSource = remoteSource;
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable get(Object key) {
        return remoteSource.get()
                .flatMapMaybe(new PricePlanMapper(null, 2))
                .onErrorResumeNext(new PricePlanMapper(null, 0))
                .toFlowable();
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable getAll() {
        return get(null);
    }

    @Override
    public io.reactivex.rxjava3.core.Completable refresh() {
        return get(null).ignoreElements();
    }

    @Override
    public io.reactivex.rxjava3.core.Completable saveAll(Object target) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe replaceAll(Object target) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe update(Object target) {
        throw new UnsupportedOperationException("Not implemented");
    }
}
