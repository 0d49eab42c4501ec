package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.NotificationSettings;
import com.fenlazo.ring.gateway.model.ScheduleCheck;
import com.fenlazo.ring.gateway.model.ScheduleCheckRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Schedule checks of a device group, and a user's notification settings for them. Unlike
 * RoutersApi, accessToken comes before groupId here. Both are Strings, so a call copied from the
 * router methods still compiles with the two swapped. Every method ends with LL-Correlation-Id and
 * then Client-Agent. A single check is addressed by both groupId and scheduleCheckId, and
 * notification settings by both groupId and userId. The plain scheduleChecks/{groupId} path serves
 * both create and list, and the path with the id serves update and delete. addScheduleCheck and
 * updateScheduleCheck both take a ScheduleCheckRequest and return the resulting ScheduleCheck, so
 * a caller can use the returned value instead of fetching the whole list again.
 */
public interface ScheduleChecksApi {
  /**
   * Creates a schedule check for a device group
   * 
   * @param accessToken accessToken
   * @param groupId groupId
   * @param scheduleCheckRequest scheduleCheckRequest model
   * @param llCorrelationId Correlation Id
   * @param clientAgent client agent
   */
  @POST("v1/scheduleChecks/{groupId}")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<ScheduleCheck> addScheduleCheck(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Body ScheduleCheckRequest scheduleCheckRequest, @Header("LL-Correlation-Id") String llCorrelationId, @Header("Client-Agent") String clientAgent);

    /**
     * Deletes a schedule check of a device group
     * 
     * @param accessToken accessToken
     * @param groupId groupId
     * @param scheduleCheckId scheduleCheckId
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @DELETE("v1/scheduleChecks/{groupId}/{scheduleCheckId}")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> deleteScheduleCheck(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("scheduleCheckId") String scheduleCheckId, @Header("LL-Correlation-Id") String llCorrelationId, @Header("Client-Agent") String clientAgent);

    /**
     * Returns the schedule checks of a device group.
     * 
     * @param accessToken accessToken
     * @param groupId groupId
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @GET("v1/scheduleChecks/{groupId}")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<List<ScheduleCheck>> getAllScheduleChecks(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Header("LL-Correlation-Id") String llCorrelationId, @Header("Client-Agent") String clientAgent);

    /**
     * Gets a user&#39;s schedule check notification settings
     * 
     * @param accessToken accessToken
     * @param groupId groupId
     * @param userId userId
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @GET("v1/scheduleCheckNotificationSettings/{groupId}/{userId}")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<NotificationSettings> getScheduleChecksNotificationSettings(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Header("LL-Correlation-Id") String llCorrelationId, @Header("Client-Agent") String clientAgent);

    /**
     * Updates a schedule check for a device group
     * 
     * @param accessToken accessToken
     * @param groupId groupId
     * @param scheduleCheckId scheduleCheckId
     * @param scheduleCheckRequest scheduleCheckRequest model
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @PUT("v1/scheduleChecks/{groupId}/{scheduleCheckId}")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<ScheduleCheck> updateScheduleCheck(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("scheduleCheckId") String scheduleCheckId, @Body ScheduleCheckRequest scheduleCheckRequest, @Header("LL-Correlation-Id") String llCorrelationId, @Header("Client-Agent") String clientAgent);

    /**
     * Updates a user&#39;s schedule check notification settings
     * 
     * @param accessToken accessToken
     * @param groupId groupId
     * @param userId userId
     * @param notificationSettings notification settings for schedule checks
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @PATCH("v1/scheduleCheckNotificationSettings/{groupId}/{userId}")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> updateScheduleCheckNotificationSettings(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Body NotificationSettings notificationSettings, @Header("LL-Correlation-Id") String llCorrelationId, @Header("Client-Agent") String clientAgent);
}
