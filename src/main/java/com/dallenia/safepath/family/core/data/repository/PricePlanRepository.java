package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.data.model.PricePlan;
import com.dallenia.safepath.family.core.data.remote.PricePlanApi;
import com.dallenia.safepath.family.shared.exception.RepositoryException;

import java.util.List;

/**
 * The price plan repository that the price plan service (DeviceService3) reads: the account's plan
 * as the server lists it, read anew on each call; the writes are not supported and throw.
 */
public final class PricePlanRepository implements MigrationStep {
    public final PricePlanApi remoteSource;

    public PricePlanRepository(PricePlanApi remoteSource) {
        this.remoteSource = remoteSource;
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable saveAll(Object target) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.Maybe replaceAll(Object target) {
        throw new UnsupportedOperationException("Not implemented");
    }

    /** The server's list of the account's plan, whatever the key; a refused read is a RepositoryException. */
    @Override
    public final io.reactivex.rxjava3.core.Flowable get(Object target) {
        return remoteSource.get().flatMap(response -> {
            List<PricePlan> plans = (List<PricePlan>) response.body();
            return response.isSuccessful() && plans != null ? io.reactivex.rxjava3.core.Single.just(plans)
                    : io.reactivex.rxjava3.core.Single.error(new RepositoryException(response));
        }).toFlowable();
    }

    @Override
    public final io.reactivex.rxjava3.core.Flowable getAll() {
        return get(null);
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable refresh() {
        return io.reactivex.rxjava3.core.Completable.complete();
    }

    @Override
    public final io.reactivex.rxjava3.core.Maybe update(Object target) {
        throw new UnsupportedOperationException("Not implemented");
    }
}
