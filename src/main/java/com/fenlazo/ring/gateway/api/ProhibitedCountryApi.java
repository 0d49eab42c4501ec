/*
 * Declares two Retrofit calls that send no access token. One checks a country using a client
 * address passed in the X-Forwarded-For header, and the other reports a block for the installation
 * named in the installationId header.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.ProhibitedCountryCheck;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ProhibitedCountryApi {
  @Headers({
    "Content-Type:application/json"
  })
  @GET("v1/prohibitedCountry/check")
  public Observable<ProhibitedCountryCheck> prohibitedCountry(
      @Header("X-Forwarded-For") String xForwardedFor, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
  /**
   * The header order differs from the check call, with X-Forwarded-For last. Every argument is a
   * String, so callers must match the order positionally.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("v1/prohibitedCountry/blocked")
  public Observable<Void> prohibitedCountryBlocked(
      @Header("installationId") String installationId, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent, 
      @Header("X-Forwarded-For") String xForwardedFor
  );
  
}
