/*
 * Groups the Retrofit calls that start location lookups. Three v1 carrier calls address one user
 * within a group purely through the path and send no body; they differ only in route and in
 * whether a LocateResponse is read back. Two v2 calls trigger locations for a whole group or a
 * single user and carry a request object as JSON. Every call takes the access token and tracing
 * headers as arguments, so the caller supplies them each time.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.GroupLocationTriggerRequest;
import com.fenlazo.ring.gateway.model.GroupLocationTriggerResult;
import com.fenlazo.ring.gateway.model.LocateResponse;
import com.fenlazo.ring.gateway.model.UserLocationTriggerRequest;
import com.fenlazo.ring.gateway.model.UserLocationTriggerResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LocateApi {
  @Headers({
    "Content-Type:application/json"
  })
  @POST("v1/carrier/deviceLocate/{groupId}/{userId}")
  public Observable<Void> deviceLocateRequest(
      @Header("accessToken") String accessToken, 
      @Path("groupId") String groupId, 
      @Path("userId") String userId, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("v1/carrier/locate/{groupId}/{userId}")
  public Observable<LocateResponse> locateRequest(
      @Header("accessToken") String accessToken, 
      @Path("groupId") String groupId, 
      @Path("userId") String userId, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("v1/carrier/networkLocate/{groupId}/{userId}")
  public Observable<Void> networkRequest(
      @Header("accessToken") String accessToken, 
      @Path("groupId") String groupId, 
      @Path("userId") String userId, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
  /**
   * Unlike the v1 calls, the group id comes first and the token second. Both are plain Strings, so
   * a swapped argument still compiles and sends the token as the path id.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("v2/groups/{groupId}/locationTriggers")
  public Observable<GroupLocationTriggerResult> triggerGroupLocation(
      @Path("groupId") String groupId, 
      @Header("accessToken") String accessToken, 
      @Body GroupLocationTriggerRequest groupLocationTriggerRequest,
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
  /**
   * Uses the same parameter order as the group trigger, and the user id alone identifies the
   * target, with no group in the path.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("v2/users/{userId}/locationTriggers")
  public Observable<UserLocationTriggerResult> triggerUserLocation(
      @Path("userId") String userId, 
      @Header("accessToken") String accessToken, 
      @Body UserLocationTriggerRequest userLocationTriggerRequest,
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
}
