/*
 * Retrofit declarations for looking up, linking and unlinking accounts, and for linking a device.
 * linkAccount and linkDevice read the reply body as a String, which depends on the converters
 * installed on the Retrofit instance.
 */
package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.LinkedAccountDetails;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Response;

public interface RemoteAuthService {
    @GET("api/account/linked/{id}")
    Single<Response<LinkedAccountDetails>> getLinkedAccountDetails(@Path("id") String id);

    @POST("api/account/linked")
    Single<Response<String>> linkAccount(@Body Object parameters);

    @POST("api/device/{id}/linked")
    Single<Response<String>> linkDevice(@Path("id") String id);

    @DELETE("api/account/linked/{id}")
    Single<Response<Void>> unlinkAccount(@Path("id") String id);
}
