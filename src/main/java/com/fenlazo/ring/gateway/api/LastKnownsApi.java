package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.LastKnownInfo;

import io.reactivex.t;

import java.util.List;

import n.k0.f_2;
import n.k0.i_2;
import n.k0.j_2;
import n.k0.q;

public interface LastKnownsApi {
  /**
   * Returns one LastKnownInfo list for the whole group, keyed only by groupId.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @f_2("v1/lastKnowns/{groupId}")
  public t<List<LastKnownInfo>> getGroupLastKnowns(
      @i_2("accessToken") String accessToken, 
      @q("groupId") String groupId, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
}
