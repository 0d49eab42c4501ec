package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.Me;
import com.fenlazo.ring.gateway.model.RegisterTokenRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The signed-in user's own record and push token (the push token is deleted through the app's
 * TempHackMeApi, under the same v2/me path).
 */
public interface MeApi {

    @Headers("Content-Type:application/json")
    @GET("v2/me")
    Observable<Me> getMe(
            @Header("accessToken") String accessToken,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);

    @Headers("Content-Type:application/json")
    @POST("v2/me/pushToken")
    Observable<Void> registerToken(
            @Header("accessToken") String accessToken,
            @Body RegisterTokenRequest body,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);
}
