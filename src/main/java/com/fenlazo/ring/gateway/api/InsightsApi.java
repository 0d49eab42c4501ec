package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.Insights;

import io.reactivex.t;

import n.k0.f_2;
import n.k0.i_2;
import n.k0.j_2;

public interface InsightsApi {
  /**
   * Takes no Client-Agent value, only the token and the correlation id.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @f_2("v2/insights")
  public t<Insights> getInsights(
      @i_2("accessToken") String accessToken, 
      @i_2("LL-Correlation-Id") String lLCorrelationId
  );
  
}
