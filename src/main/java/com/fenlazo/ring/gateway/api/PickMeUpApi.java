/*
 * Declares the Retrofit calls behind a pickup flow: requesting a pickup, listing pickups by
 * status, changing a pickup's status, and posting and reading the driver's location for a pickup
 * id. None of these calls sends a Client-Agent header; each takes only the access token and
 * correlation id.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.CollectionFormats;
import com.fenlazo.ring.gateway.model.GetLocationResponse;
import com.fenlazo.ring.gateway.model.PickupRecord;
import com.fenlazo.ring.gateway.model.PickupRecordResponses;
import com.fenlazo.ring.gateway.model.PickupRequest;
import com.fenlazo.ring.gateway.model.PickupResponse;
import com.fenlazo.ring.gateway.model.PickupStatusRequest;
import com.fenlazo.ring.gateway.model.SubmitPickupLocationRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PickMeUpApi {
  /**
   * Reads from the same path that submitDriverLocation posts to, using GET instead of POST.
   */
  @GET("v2/pickups/{pickupId}/location")
  @Headers({
    "Content-Type:application/json"
  })
  public Observable<GetLocationResponse> getDriverLocation(
      @Header("accessToken") String accessToken, 
      @Path("pickupId") String pickupId, 
      @Header("LL-Correlation-Id") String lLCorrelationId
  );
  
  /**
   * statusList is a CSVParams filter sent as one query parameter, and null omits it.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("v2/pickups")
  public Observable<PickupRecordResponses> getUserPickups(
      @Header("accessToken") String accessToken, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Query("statusList") CollectionFormats.CSVParams statusList
  );
  
  /**
   * Creates a pickup from the JSON PickupRequest body and reads back a PickupResponse.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("v2/pickups")
  public Observable<PickupResponse> requestPickup(
      @Header("accessToken") String accessToken, 
      @Body PickupRequest pickupRequest,
      @Header("LL-Correlation-Id") String lLCorrelationId
  );
  
  /**
   * The pickup id in the path and the location in the body together identify what is stored. The
   * return type is Void, so nothing is parsed back.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("v2/pickups/{pickupId}/location")
  public Observable<Void> submitDriverLocation(
      @Header("accessToken") String accessToken, 
      @Path("pickupId") String pickupId, 
      @Body SubmitPickupLocationRequest submitPickupLocationRequest,
      @Header("LL-Correlation-Id") String lLCorrelationId
  );
  
  /**
   * Uses PUT with a PickupStatusRequest body and returns a PickupRecord, which callers can use
   * without a separate read.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("v2/pickups/{pickupId}/status")
  public Observable<PickupRecord> updatePickupStatus(
      @Header("accessToken") String accessToken, 
      @Path("pickupId") String pickupId, 
      @Body PickupStatusRequest pickupStatusRequest,
      @Header("LL-Correlation-Id") String lLCorrelationId
  );
  
}
