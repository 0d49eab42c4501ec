package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.CollectionFormats;
import com.fenlazo.ring.gateway.model.ScreenTimeDetails;
import com.fenlazo.ring.gateway.model.ScreenTimeSummary;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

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
  @GET("v2/users/{userId}/screentime/activityDetails")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<ScreenTimeDetails> getScreenTimeDetails(@Header("accessToken") String accessToken, @Path("userId") String userId, @Header("LL-Correlation-Id") String llCorrelationId, @Header("Client-Agent") String clientAgent, @Query("day") LocalDate day, @Query("categoryId") String categoryId, @Query("activityIds") CollectionFormats.CSVParams activityIds);

  /**
   * Gets Summary Screen Time Report for a user
   * 
   * @param accessToken accessToken
   * @param userId userId
   * @param llCorrelationId Correlation Id
   * @param clientAgent client agent
   * @param day day
   */
  @GET("v2/users/{userId}/screentime/activitySummary")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<ScreenTimeSummary> getScreenTimeSummary(@Header("accessToken") String accessToken, @Path("userId") String userId, @Header("LL-Correlation-Id") String llCorrelationId, @Header("Client-Agent") String clientAgent, @Query("day") LocalDate day);
}
