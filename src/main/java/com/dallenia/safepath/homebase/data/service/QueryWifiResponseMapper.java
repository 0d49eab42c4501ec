package com.dallenia.safepath.homebase.data.service;

import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.homebase.data.model.QueryWifiResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import retrofit2.Response;

/**
 * Maps the home base's Wi-Fi query answer to its body; a refused answer or one without a body
 * fails with a RepositoryException built from the response.
 */
public final class QueryWifiResponseMapper implements Function<Response<QueryWifiResponse>, SingleSource<QueryWifiResponse>> {
    public static final QueryWifiResponseMapper INSTANCE = new QueryWifiResponseMapper();

    @Override
    public SingleSource<QueryWifiResponse> apply(Response<QueryWifiResponse> response) {
        QueryWifiResponse body = response.body();
        if (response.isSuccessful() && body != null) {
            return Single.just(body);
        }
        return Single.error(new RepositoryException(response));
    }
}
