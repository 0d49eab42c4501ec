package com.fenlazo.ring.gateway.api;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Resends a challenge identified only by its id, with no access token. The result has no body, so
 * finishing without an error is the only sign of success.
 */
public interface ChallengesApi {

    /**
     * Resend the given challenge.
     *
     * @param challengeId      The id of the challenge to resend.
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams (optional).
     * @param clientAgentx     Client identifier string (optional).
     * @return Nothing on success.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/challenges/{challengeId}/resend")
    Observable<Void> resendChallenge(@Path("challengeId") String challengeId,
                                @Header("LL-Correlation-Id") String llCorrelationIdx,
                                @Header("Client-Agent") String clientAgentx);
}
