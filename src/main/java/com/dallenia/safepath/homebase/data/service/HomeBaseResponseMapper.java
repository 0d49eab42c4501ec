package com.dallenia.safepath.homebase.data.service;

import com.dallenia.safepath.family.shared.exception.RepositoryException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import retrofit2.Response;

/**
 * Maps the home base hub's answer on the local network: kind 1 (a reboot) completes on success,
 * kind 2 (a Wi-Fi scan) and kind 3 (a Wi-Fi update) emit the answer's body; a refused answer, or one without a body, fails
 * with a RepositoryException built from the response.
 */
public final class HomeBaseResponseMapper implements Function<Response<?>, Object> {
    public final String host;
    public final String token;
    public final int kind;

    public HomeBaseResponseMapper(String host, String token, int kind) {
        this.host = host;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public Object apply(Response<?> response) {
        boolean answered = response.isSuccessful() && (kind == 1 || response.body() != null);
        if (!answered) {
            timber.log.Timber.w("Home base at %s refused the request (%d)", host, response.code());
        }
        if (kind == 1) {
            return answered ? Completable.complete() : Completable.error(new RepositoryException(response));
        }
        return answered ? Single.just(response.body()) : Single.error(new RepositoryException(response));
    }
}
