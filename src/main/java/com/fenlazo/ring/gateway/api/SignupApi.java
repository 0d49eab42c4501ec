package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.SignupInfo;
import com.fenlazo.ring.gateway.model.SignupRequest;
import com.fenlazo.ring.gateway.model.SignupStatus;
import com.fenlazo.ring.gateway.model.VzwSignupConflictResolutionRequest;
import com.fenlazo.ring.gateway.model.VzwSignupInfo;
import com.fenlazo.ring.gateway.model.VzwSignupRequest;
import com.fenlazo.ring.gateway.model.VzwSignupStatus;

import io.reactivex.t;

import n.k0.Body;
import n.k0.GET;
import n.k0.Header;
import n.k0.Headers;
import n.k0.POST;

/**
 * Generic signup calls authenticate with the signupToken header and the vzw ones with accessToken.
 * Every call here also sends LL-Correlation-Id and Client-Agent.
 */
public interface SignupApi {

    /**
     * This GET and genericSignup share the path v1/signup and differ only by method, so both must
     * change together if the path changes.
     */
    @GET("v1/signup")
    @Headers("Content-Type:application/json")
    t<SignupInfo> genericGetSignupInfo(
                                    @Header("signupToken") String signupTokenHeader,
                                    @Header("LL-Correlation-Id") String correlationId,
                                    @Header("Client-Agent") String clientAgent);

    /**
     * Yields no response body; only success or failure of the call comes back.
     */
    @Headers("Content-Type:application/json")
    @POST("v1/signup")
    t<Void> genericSignup(
                            @Header("signupToken") String signupTokenHeader, 
                            @Body SignupRequest request,
                            @Header("LL-Correlation-Id") String correlationId,
                            @Header("Client-Agent") String clientAgent);

    @GET("v1/signup/status")
    @Headers("Content-Type:application/json")
    t<SignupStatus> genericGetSignupStatus(
                                    @Header("signupToken") String signupTokenHeader,
                                    @Header("LL-Correlation-Id") String correlationId,
                                    @Header("Client-Agent") String clientAgent);

    /**
     * The vzw path mirrors the generic one under v1/vzw, but the header changes from signupToken
     * to accessToken.
     */
    @GET("v1/vzw/signup")
    @Headers("Content-Type:application/json")
    t<VzwSignupInfo> vzwGetSignupInfo(
                                    @Header("accessToken") String accessTokenHeader,
                                    @Header("LL-Correlation-Id") String correlationId,
                                    @Header("Client-Agent") String clientAgent);

    @Headers("Content-Type:application/json")
    @POST("v1/vzw/signup")
    t<Void> vzwSignup(
            @Header("accessToken") String accessTokenHeader,
            @Body VzwSignupRequest request,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);

    @GET("v1/vzw/signup/status")
    @Headers("Content-Type:application/json")
    t<VzwSignupStatus> vzwGetSignupStatus(
                                    @Header("accessToken") String accessTokenHeader,
                                    @Header("LL-Correlation-Id") String correlationId,
                                    @Header("Client-Agent") String clientAgent);

    /**
     * The body goes to the conflicts subpath of the vzw signup, with the same accessToken header
     * as the other vzw calls.
     */
    @Headers("Content-Type:application/json")
    @POST("v1/vzw/signup/conflicts")
    t<Void> resolveActivationConflicts(
            @Header("accessToken") String accessTokenHeader,
            @Body VzwSignupConflictResolutionRequest request,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);
}
