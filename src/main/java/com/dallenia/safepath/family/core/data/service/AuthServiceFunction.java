package com.dallenia.safepath.family.core.data.service;

import io.reactivex.rxjava3.functions.Function;

import retrofit2.Response;

/**
 * The sign-in calls' reply steps (AuthRepository): kind 0 turns a successful reply into its body
 * (an unsuccessful one, or one with no body, fails with a RepositoryException of its error type);
 * kinds 1 and 3 turn a failed invite-code request or sign-in into a failed single of a
 * RepositoryException of the failure's error type.
 */
public final class AuthServiceFunction implements Function<Object, io.reactivex.rxjava3.core.Single<Object>> {
    public final AuthRepository repository;
    public final int kind;

    public AuthServiceFunction(AuthRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public io.reactivex.rxjava3.core.Single<Object> apply(Object value) {
        if (kind == 0) {
            Response<?> response = (Response<?>) value;
            Object body = response.body();
            if (response.isSuccessful() && body != null) {
                return io.reactivex.rxjava3.core.Single.just(body);
            }
            return kotlin.reflect.f0.singleResponseError(response);
        }
        return kotlin.reflect.f0.singleError((Throwable) value);
    }
}
