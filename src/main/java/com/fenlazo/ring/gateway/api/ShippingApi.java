package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.ShippingInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

/**
 * Takes no group id and no Client-Agent, only the token and correlation headers, so the token must
 * belong to the intended group.
 */
public interface ShippingApi {
  /**
   * Provides the shipping info for the group specified by the accessToken
   * 
   * @param accessToken accessToken
   * @param llCorrelationId Correlation Id
   */
  @GET("v2/shippingInfo")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<ShippingInfo> getShippingInfo(@Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String llCorrelationId);
}
