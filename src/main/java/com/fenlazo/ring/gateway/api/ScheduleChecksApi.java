package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.NotificationSettings;
import com.fenlazo.ring.gateway.model.ScheduleCheck;
import com.fenlazo.ring.gateway.model.ScheduleCheckRequest;

import io.reactivex.t;

import java.util.List;

import n.k0.a;
import n.k0.b;
import n.k0.f_2;
import n.k0.i_2;
import n.k0.j_2;
import n.k0.l_2;
import n.k0.m_2;
import n.k0.n_2;
import n.k0.q;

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
  @m_2("v1/scheduleChecks/{groupId}")
  @j_2({
    "Content-Type:application/json"
  })
  t<ScheduleCheck> addScheduleCheck(@i_2("accessToken") String accessToken, @q("groupId") String groupId, @a ScheduleCheckRequest scheduleCheckRequest, @i_2("LL-Correlation-Id") String llCorrelationId, @i_2("Client-Agent") String clientAgent);

    /**
     * Deletes a schedule check of a device group
     * 
     * @param accessToken accessToken
     * @param groupId groupId
     * @param scheduleCheckId scheduleCheckId
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @b("v1/scheduleChecks/{groupId}/{scheduleCheckId}")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> deleteScheduleCheck(@i_2("accessToken") String accessToken, @q("groupId") String groupId, @q("scheduleCheckId") String scheduleCheckId, @i_2("LL-Correlation-Id") String llCorrelationId, @i_2("Client-Agent") String clientAgent);

    /**
     * Returns the schedule checks of a device group.
     * 
     * @param accessToken accessToken
     * @param groupId groupId
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @f_2("v1/scheduleChecks/{groupId}")
    @j_2({
      "Content-Type:application/json"
    })
    t<List<ScheduleCheck>> getAllScheduleChecks(@i_2("accessToken") String accessToken, @q("groupId") String groupId, @i_2("LL-Correlation-Id") String llCorrelationId, @i_2("Client-Agent") String clientAgent);

    /**
     * Gets a user&#39;s schedule check notification settings
     * 
     * @param accessToken accessToken
     * @param groupId groupId
     * @param userId userId
     * @param llCorrelationId Correlation Id
     * @param clientAgent client agent
     */
    @f_2("v1/scheduleCheckNotificationSettings/{groupId}/{userId}")
    @j_2({
      "Content-Type:application/json"
    })
    t<NotificationSettings> getScheduleChecksNotificationSettings(@i_2("accessToken") String accessToken, @q("groupId") String groupId, @q("userId") String userId, @i_2("LL-Correlation-Id") String llCorrelationId, @i_2("Client-Agent") String clientAgent);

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
    @n_2("v1/scheduleChecks/{groupId}/{scheduleCheckId}")
    @j_2({
      "Content-Type:application/json"
    })
    t<ScheduleCheck> updateScheduleCheck(@i_2("accessToken") String accessToken, @q("groupId") String groupId, @q("scheduleCheckId") String scheduleCheckId, @a ScheduleCheckRequest scheduleCheckRequest, @i_2("LL-Correlation-Id") String llCorrelationId, @i_2("Client-Agent") String clientAgent);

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
    @l_2("v1/scheduleCheckNotificationSettings/{groupId}/{userId}")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> updateScheduleCheckNotificationSettings(@i_2("accessToken") String accessToken, @q("groupId") String groupId, @q("userId") String userId, @a NotificationSettings notificationSettings, @i_2("LL-Correlation-Id") String llCorrelationId, @i_2("Client-Agent") String clientAgent);
}
