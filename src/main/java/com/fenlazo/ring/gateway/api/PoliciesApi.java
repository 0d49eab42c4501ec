package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.GetPoliciesResult;

import io.reactivex.t;

import n.k0.f_2;
import n.k0.i_2;
import n.k0.j_2;

public interface PoliciesApi {
  /**
   * Also passes an Accept-Language header, as the last argument.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @f_2("v1/policies")
  public t<GetPoliciesResult> getControlsPolicies(
      @i_2("accessToken") String accessToken, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent, 
      @i_2("Accept-Language") String acceptLanguage
  );
  
}
