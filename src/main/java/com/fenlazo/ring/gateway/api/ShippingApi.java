package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.ShippingInfo;

import io.reactivex.t;

import n.k0.f_2;
import n.k0.i_2;
import n.k0.j_2;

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
  @f_2("v2/shippingInfo")
  @j_2({
    "Content-Type:application/json"
  })
  t<ShippingInfo> getShippingInfo(@i_2("accessToken") String accessToken, @i_2("LL-Correlation-Id") String llCorrelationId);
}
