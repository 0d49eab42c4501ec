/*
 * Maps a Retrofit response to a Completable: success completes, and any failure becomes a
 * RepositoryException whose error type comes from errorTypeOf applied to the response. The single
 * INSTANCE is shared because it holds no state.
 */
package com.att.securefamilyplus.data.service;

import com.dallenia.safepath.family.shared.exception.RepositoryException;

import io.reactivex.rxjava3.functions.Function;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt;

import io.reactivex.rxjava3.core.Completable;

import retrofit2.Response;

public final class ResponseErrorMapper implements Function {
    public static final ResponseErrorMapper INSTANCE = new ResponseErrorMapper();

    @Override
    public final Object apply(Object o) {
        Response response = (Response) o;
        return response.isSuccessful()
                ? Completable.complete()
                : Completable.error(new RepositoryException(ErrorTypesKt.errorTypeOf(response)));
    }
}
