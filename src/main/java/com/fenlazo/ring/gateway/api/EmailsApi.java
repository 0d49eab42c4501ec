package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.ChallengeAttemptRequest;
import com.fenlazo.ring.gateway.model.CreateEmailRequest;
import com.fenlazo.ring.gateway.model.Email;
import com.fenlazo.ring.gateway.model.EmailValidationChallengeRequest;
import com.fenlazo.ring.gateway.model.RequestEmailValidationResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;

/**
 * APIs for email access
 *
 */
public interface EmailsApi {

    /**
     * Add email
     * Add a non-validated primary email for a user's account.
     * @param accessToken Access token <b>required</b>
     * @param request Corresponds to CreateEmailRequest data type
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @POST("v2/emails")
    Observable<Email> addEmail(@Header("accessToken") String accessToken, @Body CreateEmailRequest request, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * @param challengeId Challenge identifier <b>required</b>
     * @param request Corresponds to ChallengeAttemptRequest data type
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @POST("v2/challenges/{challengeId}/attempts")
    Observable<Void> attemptChallenge(@Path("challengeId") String challengeId, @Body ChallengeAttemptRequest request, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Determine whether or not the user has entered the correct OTP code.
     * @param challengeId Challenge identifier <b>required</b>
     * @param request Corresponds to EmailValidationChallengeRequest data type
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent
     */
    @Headers({"Content-Type:application/json"})
    @POST("v2/emailValidationChallenges/{challengeId}/attempts")
    Observable<Void> attemptEmailValidation(@Path("challengeId") String challengeId, @Body EmailValidationChallengeRequest request, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Return properties of an email associated with a user.
     * @param accessToken Access token <b>required</b>
     * @param emailId Email identifier <b>required</b>
     * @param correlationId Correlation identifier. Default to newly generated UUID
     */
    @GET("v2/emails/{emailId}")
    @Headers({"Content-Type:application/json"})
    Observable<Email> getEmail(@Header("accessToken") String accessToken, @Path("emailId") String emailId, @Header("LL-Correlation-Id") String correlationId);
    /**
     * All emails associated with a user.
     * @param accessToken Access token <b>required</b>
     * @param correlationId LL_Correlation_Id
     * @param clientAgent Originating client agent
     */
    @GET("v2/emails")
    @Headers({"Content-Type:application/json"})
    Observable<List<Email>> getEmails(@Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Delete an email associated with a user, but can not delete the primary email
     * @param accessToken Access token <b>required</b>
     * @param emailId Email identifier <b>required</b>
     * @param correlationId Correlation identifier. Default to newly generated UUID
     */
    @DELETE("v2/emails/{emailId}")
    @Headers({"Content-Type:application/json"})
    Observable<Void> removeEmail(@Header("accessToken") String accessToken, @Path("emailId") String emailId, @Header("LL-Correlation-Id") String correlationId);
    /**
     * Requests a new email validation challenge, and sends out a new email which prompts the user to enter a 1-time password (OTP) to verify the email.
     * @param accessToken Access token <b>required</b>
     * @param emailId Email identifier <b>required</b>
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent
     */
    @Headers({"Content-Type:application/json"})
    @POST("v2/emails/{emailId}/challenge")
    Observable<RequestEmailValidationResponse> requestEmailValidationChallenge(@Header("accessToken") String accessToken, @Path("emailId") String emailId, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);

}
