package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.Activity;
import com.fenlazo.ring.gateway.model.UsageStats;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Screen time uploads keyed by deviceId. Unlike the other APIs, neither method takes
 * LL-Correlation-Id or Client-Agent. accessToken precedes deviceId, and both are Strings, so a
 * swapped call compiles without error.
 */
public interface ScreenTimeApi {
  /**
   * Creates or updates the activity of a device
   * 
   * @param accessToken accessToken
   * @param deviceId deviceId
   * @param activity activity of a device
   */
  @PUT("v2/devices/{deviceId}/screentime/activity")
  @Headers({
    "Content-Type:application/json"
  })
  Observable<Void> createOrUpdateActivity(@Header("accessToken") String accessToken, @Path("deviceId") String deviceId, @Body Activity activity);

    /**
     * Creates or updates the usage stats of a device
     * 
     * @param accessToken accessToken
     * @param deviceId deviceId
     * @param usageStats usage stats for a device
     */
    @PUT("v2/devices/{deviceId}/screentime/usageStats")
    @Headers({
      "Content-Type:application/json"
    })
    Observable<Void> createOrUpdateUsageStats(@Header("accessToken") String accessToken, @Path("deviceId") String deviceId, @Body UsageStats usageStats);
}
