package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.CollectionFormats;
import com.fenlazo.ring.gateway.model.OverviewResponse;

import io.reactivex.t;

import n.k0.f_2;
import n.k0.i_2;
import n.k0.j_2;
import n.k0.r;

public interface OverviewApi {
  /**
   * sections is the last argument, after the headers, and is a CollectionFormats.CSVParams rather
   * than a String.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @f_2("v1/overview")
  public t<OverviewResponse> getOverview(
      @i_2("accessToken") String accessToken, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent, 
      @r("sections") CollectionFormats.CSVParams sections
  );
  
}
