package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.AuthRequest;
import com.fenlazo.ring.gateway.model.AuthResponse;
import com.fenlazo.ring.gateway.model.AuthStatusResponse;
import com.fenlazo.ring.gateway.model.RequestCredentialsRequest;
import com.fenlazo.ring.gateway.model.Token;
import com.fenlazo.ring.gateway.model.UserActivationDetailsResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Auth APIs
 */
public interface AuthApi {

    /**
     * Authenticates with the given request.
     *
     * @param authRequest    the authentication request
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgentx   Client identifier string (optional).
     * @return the authentication response
     */
    @Headers("Content-Type:application/json")
    @POST("v1/auth")
    Observable<AuthResponse> authenticate(@Body AuthRequest authRequest,
                                      @Header("LL-Correlation-Id") String llCorrelationIdx,
                                      @Header("Client-Agent") String clientAgentx);

    /**
     * Obtains the auth status.
     *
     * @param authToken      Auth token to allow access to the service.
     * @param asUserId       the user id to check the status for
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgent    Client identifier string (optional).
     * @param deviceId       the deviceId of the calling client (optional)
     * @return the auth status
     */
    @GET("v2/auth/status")
    @Headers("Content-Type:application/json")
    Observable<AuthStatusResponse> checkAuthStatus(@Header("accessToken") String authToken,
                                         @Query("userId") String asUserId,
                                         @Header("LL-Correlation-Id") String llCorrelationIdx,
                                         @Header("Client-Agent") String clientAgent,
                                         @Query("deviceId") String deviceId);

    /**
     * Returns activation details for the given user identified by the userId and authentication secret.
     *
     * @param userId The id of the user
     * @param secret the authentication secret
     * @param deviceId the device ID
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                 (optional).
     * @param clientAgentx Client identifier string (optional).
     * @return the user activation details
     */
    @Headers("Content-Type:application/json")
    @GET("v2/auth/verify/activationDetails")
    Observable<UserActivationDetailsResponse> getActivationDetails(@Query("userId") String userId,
                                    @Query("secret") String secret,
                                    @Query("deviceId") String deviceId,
                                    @Header("LL-Correlation-Id") String llCorrelationIdx,
                                    @Header("Client-Agent") String clientAgentx);

    /**
     * Returns activation details for the given userId and pairing code.
     *
     * @param userId The id of the user
     * @param code the pairing code
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                 (optional).
     * @param clientAgentx Client identifier string (optional).
     * @return the user activation details
     */
    @Headers("Content-Type:application/json")
    @GET("v2/auth/verify/pairingCodeDetails")
    Observable<UserActivationDetailsResponse> getPairingCodeDetails(@Query("userId") String userId,
                                                         @Query("code") String code,
                                                         @Header("LL-Correlation-Id") String llCorrelationIdx,
                                                         @Header("Client-Agent") String clientAgentx);

    /**
     * Requests credentials.
     *
     * @param requestPasswordResetForm the credentials request
     * @param llCorrelationIdx         A GUID used to trace a transaction across multiple log streams
     *                                 (optional).
     * @param clientAgentx             Client identifier string (optional).
     */
    @Headers("Content-Type:application/json")
    @POST("v1/auth/requestCredentials")
    Observable<Void> requestCredentials(@Body RequestCredentialsRequest requestPasswordResetForm,
                                    @Header("LL-Correlation-Id") String llCorrelationIdx,
                                    @Header("Client-Agent") String clientAgentx);

    /**
     * Resends the pending auth challenges associated with the provided pending auth token.
     *
     * @param pendingAuthToken a pending auth token
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgentx     Client identifier string (optional).
     */
    @Headers("Content-Type:application/json")
    @POST("v2/auth/resendChallenge")
    Observable<Void> resendAuthChallenge(@Header("pendingAuthToken") String pendingAuthToken,
                                    @Header("LL-Correlation-Id") String llCorrelationIdx,
                                    @Header("Client-Agent") String clientAgentx);

    /**
     * Continues the authentication flow started with {@link #authenticate(AuthRequest, String, String)}.
     *
     * @param pendingAuthToken a pending auth token
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgentx     Client identifier string (optional).
     * @return Auth token
     */
    @Headers("Content-Type:application/json")
    @POST("v2/auth/resumeAuth")
    Observable<Token> resumeAuth(@Header("pendingAuthToken") String pendingAuthToken,
                                      @Header("LL-Correlation-Id") String llCorrelationIdx,
                                      @Header("Client-Agent") String clientAgentx);

    /**
     * Verifies the response to an auth challenge.
     *
     * @param verifyRequest  the verification request
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgentx   Client identifier string (optional).
     */
    @Headers("Content-Type:application/json")
    @POST("v1/auth/verify")
    Observable<Void> verifyAuthentication(@Body com.fenlazo.ring.gateway.model.VerifyAuthRequest verifyRequest,
                                   @Header("LL-Correlation-Id") String llCorrelationIdx,
                                   @Header("Client-Agent") String clientAgentx);


}
