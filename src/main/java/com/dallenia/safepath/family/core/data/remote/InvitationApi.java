/*
 * Sends an invitation request and returns the server's invitation response wrapped in a Retrofit
 * Response.
 */
package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.InvitationRequest;
import com.dallenia.safepath.family.core.data.model.InvitationResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Response;

public interface InvitationApi {
    @POST("api/invite/send")
    Single<Response<InvitationResponse>> sendInvitation(@Body InvitationRequest invitationRequest);
}
