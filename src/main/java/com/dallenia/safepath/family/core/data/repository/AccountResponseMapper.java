package com.dallenia.safepath.family.core.data.repository;

import io.reactivex.rxjava3.functions.Function;

import retrofit2.Response;

/**
 * A repository's reply step (kind 1): a successful reply's body as a single, an empty body or an
 * unsuccessful reply as a failed single of a RepositoryException (AccountRepository.mapResponse).
 */
public final class AccountResponseMapper implements Function<Object, io.reactivex.rxjava3.core.Single<Object>> {
    public final AccountRepository repository;
    public final int kind;

    public AccountResponseMapper(AccountRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public io.reactivex.rxjava3.core.Single<Object> apply(Object value) {
        return AccountRepository.mapResponse(repository, (Response) value);
    }
}
