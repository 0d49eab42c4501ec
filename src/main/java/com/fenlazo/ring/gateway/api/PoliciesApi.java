/*
 * Reads control policies with one Retrofit GET. Besides the token and tracing headers, it forwards
 * Accept-Language, which is left off when the caller passes null.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.GetPoliciesResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface PoliciesApi {
  @Headers({
    "Content-Type:application/json"
  })
  @GET("v1/policies")
  public Observable<GetPoliciesResult> getControlsPolicies(
      @Header("accessToken") String accessToken, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent, 
      @Header("Accept-Language") String acceptLanguage
  );
  
}
