/*
 * Posts an admin invite for one user in one group as a Retrofit call. Both ids fill the URL path,
 * and the request carries headers but no body.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.InviteAdminResponse;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InvitesApi {
  @Headers({
    "Content-Type:application/json"
  })
  @POST("v1/groups/{groupId}/admin/{userId}/invite")
  public Observable<InviteAdminResponse> inviteAdmin(
      @Header("accessToken") String accessToken, 
      @Path("groupId") String groupId, 
      @Path("userId") String userId, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
}
