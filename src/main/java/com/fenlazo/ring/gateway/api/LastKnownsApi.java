/*
 * Returns a list of LastKnownInfo records for a group id with one Retrofit GET. The access token,
 * correlation id and client agent travel as headers.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.LastKnownInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface LastKnownsApi {
  @Headers({
    "Content-Type:application/json"
  })
  @GET("v1/lastKnowns/{groupId}")
  public Observable<List<LastKnownInfo>> getGroupLastKnowns(
      @Header("accessToken") String accessToken, 
      @Path("groupId") String groupId, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
}
