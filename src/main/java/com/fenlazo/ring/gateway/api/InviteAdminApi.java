package com.fenlazo.ring.gateway.api;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The admin invite of a group member, as InvitesApi sends it, answered with the bare response so
 * that the caller can tell the status code.
 */
public interface InviteAdminApi {

    @Headers("Content-Type:application/json")
    @POST("v1/groups/{groupId}/admin/{userId}/invite")
    Single<Response<ResponseBody>> inviteAdmin(
            @Header("accessToken") String accessToken,
            @Path("groupId") String groupId,
            @Path("userId") String userId,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);
}
