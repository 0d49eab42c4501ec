/*
 * Single call that fetches the client configuration, wrapped in a Response so HTTP errors can be
 * inspected.
 */
package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.ClientConfiguration;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.Response;

public interface ClientConfigurationApi {
    @GET("api/clientconfiguration")
    Single<Response<ClientConfiguration>> getClientConfiguration();
}
