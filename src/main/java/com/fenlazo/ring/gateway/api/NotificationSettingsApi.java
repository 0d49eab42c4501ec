package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.VzwNotificationSettings;

import io.reactivex.t;

import n.k0.a;
import n.k0.f_2;
import n.k0.i_2;
import n.k0.j_2;
import n.k0.l_2;
import n.k0.q;

public interface NotificationSettingsApi {
  /**
   * Carries no Content-Type header string, unlike the update call on the same path.
   */
  @f_2("v1/vzw/notificationSettings/{groupId}/{userId}")
  public t<VzwNotificationSettings> getNotificationSettings(
      @i_2("accessToken") String accessToken, 
      @q("groupId") String groupId, 
      @q("userId") String userId, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
  /**
   * Same path as getNotificationSettings, and the VzwNotificationSettings type read there is the
   * body sent here.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @l_2("v1/vzw/notificationSettings/{groupId}/{userId}")
  public t<Void> updateNotificationSettings(
      @i_2("accessToken") String accessToken, 
      @q("groupId") String groupId, 
      @q("userId") String userId, 
      @a VzwNotificationSettings settings,
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
}
