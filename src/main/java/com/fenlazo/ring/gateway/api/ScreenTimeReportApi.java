package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.CollectionFormats;
import com.fenlazo.ring.gateway.model.ScreenTimeDetails;
import com.fenlazo.ring.gateway.model.ScreenTimeSummary;

import io.reactivex.t;

import n.k0.f_2;
import n.k0.i_2;
import n.k0.j_2;
import n.k0.q;
import n.k0.r;

import org.joda.time.LocalDate;

/**
 * Screen time reports keyed by userId, not by deviceId as in ScreenTimeApi. day is a Joda
 * LocalDate, which carries no time or time zone. getScreenTimeDetails narrows the report further
 * by categoryId and activityIds. activityIds is typed CollectionFormats.CSVParams rather than a
 * List, so callers must wrap the ids in that type.
 */
public interface ScreenTimeReportApi {
  /**
   * Gets Detailed Screen Time Report for a user
   * 
   * @param accessToken accessToken
   * @param userId userId
   * @param llCorrelationId Correlation Id
   * @param clientAgent client agent
   * @param day day
   * @param categoryId categoryId
   * @param activityIds activityIds
   */
  @f_2("v2/users/{userId}/screentime/activityDetails")
  @j_2({
    "Content-Type:application/json"
  })
  t<ScreenTimeDetails> getScreenTimeDetails(@i_2("accessToken") String accessToken, @q("userId") String userId, @i_2("LL-Correlation-Id") String llCorrelationId, @i_2("Client-Agent") String clientAgent, @r("day") LocalDate day, @r("categoryId") String categoryId, @r("activityIds") CollectionFormats.CSVParams activityIds);

  /**
   * Gets Summary Screen Time Report for a user
   * 
   * @param accessToken accessToken
   * @param userId userId
   * @param llCorrelationId Correlation Id
   * @param clientAgent client agent
   * @param day day
   */
  @f_2("v2/users/{userId}/screentime/activitySummary")
  @j_2({
    "Content-Type:application/json"
  })
  t<ScreenTimeSummary> getScreenTimeSummary(@i_2("accessToken") String accessToken, @q("userId") String userId, @i_2("LL-Correlation-Id") String llCorrelationId, @i_2("Client-Agent") String clientAgent, @r("day") LocalDate day);
}
