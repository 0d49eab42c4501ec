/*
 * Fetches an overview response with one Retrofit GET. The sections argument, a CSVParams value, is
 * sent as a single query parameter and is dropped from the URL when null.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.CollectionFormats;
import com.fenlazo.ring.gateway.model.OverviewResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface OverviewApi {
  @Headers({
    "Content-Type:application/json"
  })
  @GET("v1/overview")
  public Observable<OverviewResponse> getOverview(
      @Header("accessToken") String accessToken, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent, 
      @Query("sections") CollectionFormats.CSVParams sections
  );
  
}
