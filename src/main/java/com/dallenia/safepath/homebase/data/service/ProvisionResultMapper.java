package com.dallenia.safepath.homebase.data.service;

import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.homebase.data.model.ProvisionResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

import retrofit2.Response;

/**
 * Maps the home base hub's answer to the provisioning request (kind 0): it completes when the hub
 * took the provisioning, and a refused answer fails with a RepositoryException built from the
 * response.
 */
public final class ProvisionResultMapper implements Function<Response<ProvisionResponse>, CompletableSource> {
    public final String host;
    public final String circleId;
    public final int kind;

    public ProvisionResultMapper(String host, String circleId, int kind) {
        this.host = host;
        this.circleId = circleId;
        this.kind = kind;
    }

    @Override
    public CompletableSource apply(Response<ProvisionResponse> response) {
        if (response.isSuccessful()) {
            return Completable.complete();
        }
        timber.log.Timber.w("Home base at %s refused to provision circle %s (%d)", host, circleId, response.code());
        return Completable.error(new RepositoryException(response));
    }
}
