package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.GroupLocationTriggerRequest;
import com.fenlazo.ring.gateway.model.GroupLocationTriggerResult;
import com.fenlazo.ring.gateway.model.LocateResponse;
import com.fenlazo.ring.gateway.model.UserLocationTriggerRequest;
import com.fenlazo.ring.gateway.model.UserLocationTriggerResult;

import io.reactivex.t;

import n.k0.a;
import n.k0.i_2;
import n.k0.j_2;
import n.k0.m_2;
import n.k0.q;

/**
 * Three v1 carrier calls keyed by group and user, plus v2 trigger calls keyed by either a group or
 * a user.
 */
public interface LocateApi {
  /**
   * Typed Void, as is networkRequest, so callers get completion or an error but no response body.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @m_2("v1/carrier/deviceLocate/{groupId}/{userId}")
  public t<Void> deviceLocateRequest(
      @i_2("accessToken") String accessToken, 
      @q("groupId") String groupId, 
      @q("userId") String userId, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
  /**
   * Same path parameters as deviceLocateRequest, but this one yields a LocateResponse.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @m_2("v1/carrier/locate/{groupId}/{userId}")
  public t<LocateResponse> locateRequest(
      @i_2("accessToken") String accessToken, 
      @q("groupId") String groupId, 
      @q("userId") String userId, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
  @j_2({
    "Content-Type:application/json"
  })
  @m_2("v1/carrier/networkLocate/{groupId}/{userId}")
  public t<Void> networkRequest(
      @i_2("accessToken") String accessToken, 
      @q("groupId") String groupId, 
      @q("userId") String userId, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
  /**
   * The path id comes before accessToken here, the reverse of the v1 calls. All of them are
   * Strings, so keep call sites in this order.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @m_2("v2/groups/{groupId}/locationTriggers")
  public t<GroupLocationTriggerResult> triggerGroupLocation(
      @q("groupId") String groupId, 
      @i_2("accessToken") String accessToken, 
      @a GroupLocationTriggerRequest groupLocationTriggerRequest,
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
  /**
   * Same argument order as triggerGroupLocation, with userId in first place.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @m_2("v2/users/{userId}/locationTriggers")
  public t<UserLocationTriggerResult> triggerUserLocation(
      @q("userId") String userId, 
      @i_2("accessToken") String accessToken, 
      @a UserLocationTriggerRequest userLocationTriggerRequest,
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
}
