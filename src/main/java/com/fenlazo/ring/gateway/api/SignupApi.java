/*
 * Retrofit interface for the signup endpoints, split into two parallel families. The generic calls
 * under v1/signup authenticate with a signupToken header, while the vzw calls under v1/vzw/signup
 * use an accessToken header instead. Each family has a GET for signup info, a POST that submits a
 * signup request and a GET on the status sub-path, and the vzw family adds a POST that resolves
 * activation conflicts. Every method also forwards LL-Correlation-Id and Client-Agent headers and
 * returns an RxJava Observable, so results and failures reach the caller through its subscriber
 * callbacks.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.SignupInfo;
import com.fenlazo.ring.gateway.model.SignupRequest;
import com.fenlazo.ring.gateway.model.SignupStatus;
import com.fenlazo.ring.gateway.model.VzwSignupConflictResolutionRequest;
import com.fenlazo.ring.gateway.model.VzwSignupInfo;
import com.fenlazo.ring.gateway.model.VzwSignupRequest;
import com.fenlazo.ring.gateway.model.VzwSignupStatus;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SignupApi {

    /**
     * GET and POST share the path v1/signup, and only the HTTP method separates fetching the
     * signup info from submitting it, so changing either annotation changes which operation runs.
     */
    @GET("v1/signup")
    @Headers("Content-Type:application/json")
    Observable<SignupInfo> genericGetSignupInfo(
                                    @Header("signupToken") String signupTokenHeader,
                                    @Header("LL-Correlation-Id") String correlationId,
                                    @Header("Client-Agent") String clientAgent);

    /**
     * Arguments follow the declared order: token, body, correlation id, client agent. All three
     * header values are Strings, so swapping two of them still compiles but sends each value under
     * the wrong header.
     */
    @Headers("Content-Type:application/json")
    @POST("v1/signup")
    Observable<Void> genericSignup(
                            @Header("signupToken") String signupTokenHeader, 
                            @Body SignupRequest request,
                            @Header("LL-Correlation-Id") String correlationId,
                            @Header("Client-Agent") String clientAgent);

    @GET("v1/signup/status")
    @Headers("Content-Type:application/json")
    Observable<SignupStatus> genericGetSignupStatus(
                                    @Header("signupToken") String signupTokenHeader,
                                    @Header("LL-Correlation-Id") String correlationId,
                                    @Header("Client-Agent") String clientAgent);

    /**
     * Same shape as the generic GET above, but the credential goes in an accessToken header rather
     * than signupToken, and the response is read as VzwSignupInfo.
     */
    @GET("v1/vzw/signup")
    @Headers("Content-Type:application/json")
    Observable<VzwSignupInfo> vzwGetSignupInfo(
                                    @Header("accessToken") String accessTokenHeader,
                                    @Header("LL-Correlation-Id") String correlationId,
                                    @Header("Client-Agent") String clientAgent);

    @Headers("Content-Type:application/json")
    @POST("v1/vzw/signup")
    Observable<Void> vzwSignup(
            @Header("accessToken") String accessTokenHeader,
            @Body VzwSignupRequest request,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);

    @GET("v1/vzw/signup/status")
    @Headers("Content-Type:application/json")
    Observable<VzwSignupStatus> vzwGetSignupStatus(
                                    @Header("accessToken") String accessTokenHeader,
                                    @Header("LL-Correlation-Id") String correlationId,
                                    @Header("Client-Agent") String clientAgent);

    /**
     * Posts a VzwSignupConflictResolutionRequest to the conflicts sub-path of the vzw signup
     * route, with the same accessToken header as the other vzw calls.
     */
    @Headers("Content-Type:application/json")
    @POST("v1/vzw/signup/conflicts")
    Observable<Void> resolveActivationConflicts(
            @Header("accessToken") String accessTokenHeader,
            @Body VzwSignupConflictResolutionRequest request,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);
}
