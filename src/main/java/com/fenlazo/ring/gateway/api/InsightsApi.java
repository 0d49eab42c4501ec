/*
 * Fetches insights with a single Retrofit GET that sends only an access token and a correlation id
 * as headers, with no Client-Agent header.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.Insights;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface InsightsApi {
  @Headers({
    "Content-Type:application/json"
  })
  @GET("v2/insights")
  public Observable<Insights> getInsights(
      @Header("accessToken") String accessToken, 
      @Header("LL-Correlation-Id") String lLCorrelationId
  );
  
}
