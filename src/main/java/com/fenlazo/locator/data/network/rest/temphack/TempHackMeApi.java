package com.fenlazo.locator.data.network.rest.temphack;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * API for the current user's push tokens.
 */
public interface TempHackMeApi {

    /**
     * Deletes a push token of the currently authenticated user.
     */
    @Headers("Content-Type:application/json")
    @DELETE("v2/me/pushToken/{token}")
    Observable<Void> deletePushToken(@Header("accessToken") String accessToken, @Path(value = "token") String token, @Header("LL-Correlation-Id") String correlationId);

}
