/*
 * Reads and patches one user's notification settings within a group. The same
 * VzwNotificationSettings type is used for the GET response and for the PATCH body.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.VzwNotificationSettings;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

public interface NotificationSettingsApi {
  /**
   * Carries no fixed Content-Type header, unlike the PATCH below; this GET sends no body.
   */
  @GET("v1/vzw/notificationSettings/{groupId}/{userId}")
  public Observable<VzwNotificationSettings> getNotificationSettings(
      @Header("accessToken") String accessToken, 
      @Path("groupId") String groupId, 
      @Path("userId") String userId, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
  /**
   * Shares the path template with the read, so the same group and user ids address the same
   * settings.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("v1/vzw/notificationSettings/{groupId}/{userId}")
  public Observable<Void> updateNotificationSettings(
      @Header("accessToken") String accessToken, 
      @Path("groupId") String groupId, 
      @Path("userId") String userId, 
      @Body VzwNotificationSettings settings,
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
}
