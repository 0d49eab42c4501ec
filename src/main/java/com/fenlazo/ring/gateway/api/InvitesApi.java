package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.InviteAdminResponse;

import io.reactivex.t;

import n.k0.i_2;
import n.k0.j_2;
import n.k0.m_2;
import n.k0.q;

public interface InvitesApi {
  /**
   * groupId and userId are both Strings in path order, so passing them swapped compiles and
   * targets a different path.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @m_2("v1/groups/{groupId}/admin/{userId}/invite")
  public t<InviteAdminResponse> inviteAdmin(
      @i_2("accessToken") String accessToken, 
      @q("groupId") String groupId, 
      @q("userId") String userId, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
}
