package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.Activity;
import com.fenlazo.ring.gateway.model.UsageStats;

import io.reactivex.t;

import n.k0.a;
import n.k0.i_2;
import n.k0.j_2;
import n.k0.n_2;
import n.k0.q;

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
  @n_2("v2/devices/{deviceId}/screentime/activity")
  @j_2({
    "Content-Type:application/json"
  })
  t<Void> createOrUpdateActivity(@i_2("accessToken") String accessToken, @q("deviceId") String deviceId, @a Activity activity);

    /**
     * Creates or updates the usage stats of a device
     * 
     * @param accessToken accessToken
     * @param deviceId deviceId
     * @param usageStats usage stats for a device
     */
    @n_2("v2/devices/{deviceId}/screentime/usageStats")
    @j_2({
      "Content-Type:application/json"
    })
    t<Void> createOrUpdateUsageStats(@i_2("accessToken") String accessToken, @q("deviceId") String deviceId, @a UsageStats usageStats);
}
