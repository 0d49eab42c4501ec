/*
 * Declares Retrofit CRUD calls for places in two parallel families. v1 routes address places
 * through their group, as in places/{groupId}/{placeId}. v2 routes address a place by its id alone
 * or list places under groups/{groupId}/places. Each v1 call has a v2 counterpart with the same
 * body and result types, so a caller picks one family and supplies the group id only where that
 * route needs it. Argument order varies, with groupId sometimes before and sometimes after
 * accessToken, and all are Strings, so a swapped argument still compiles.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.CreatePlaceRequest;
import com.fenlazo.ring.gateway.model.Place;
import com.fenlazo.ring.gateway.model.PlaceNotificationSettings;
import com.fenlazo.ring.gateway.model.PlaceRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PlacesApi {
  /**
   * This is the v1 create, with the same CreatePlaceRequest body and Place result as
   * addPlaceToGroup.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("v1/places/{groupId}")
  public Observable<Place> addPlace(
      @Path("groupId") String groupId, 
      @Header("accessToken") String accessToken, 
      @Body CreatePlaceRequest createPlaceRequest,
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("v2/groups/{groupId}/places")
  public Observable<Place> addPlaceToGroup(
      @Path("groupId") String groupId, 
      @Header("accessToken") String accessToken, 
      @Body CreatePlaceRequest createPlaceRequest,
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
  /**
   * This is the v2 delete by place id alone; the v1 deletePlace also needs the group id.
   */
  @DELETE("v2/places/{placeId}")
  @Headers({
    "Content-Type:application/json"
  })
  public Observable<Void> deleteExistingPlace(
      @Header("accessToken") String accessToken, 
      @Path("placeId") String placeId, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
  @DELETE("v1/places/{groupId}/{placeId}")
  @Headers({
    "Content-Type:application/json"
  })
  public Observable<Void> deletePlace(
      @Header("accessToken") String accessToken, 
      @Path("groupId") String groupId, 
      @Path("placeId") String placeId, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
  /**
   * Lists places under the v1 group route; getAllPlacesForGroup returns the same List of Place
   * from the v2 route.
   */
  @GET("v1/places/{groupId}")
  @Headers({
    "Content-Type:application/json"
  })
  public Observable<List<Place>> getAllPlaces(
      @Path("groupId") String groupId, 
      @Header("accessToken") String accessToken, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
  @Headers({
    "Content-Type:application/json"
  })
  @GET("v2/groups/{groupId}/places")
  public Observable<List<Place>> getAllPlacesForGroup(
      @Path("groupId") String groupId, 
      @Header("accessToken") String accessToken, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
  /**
   * The PUT sends the full PlaceRequest and returns a Place. The v1 updatePlace takes the same
   * body but also needs the group id.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("v2/places/{placeId}")
  public Observable<Place> updateExistingPlace(
      @Header("accessToken") String accessToken, 
      @Path("placeId") String placeId, 
      @Body PlaceRequest placeRequest,
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("v1/places/{groupId}/{placeId}")
  public Observable<Place> updatePlace(
      @Header("accessToken") String accessToken, 
      @Path("groupId") String groupId, 
      @Path("placeId") String placeId, 
      @Body PlaceRequest placeRequest,
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
  /**
   * Sends the notification settings as a JSON array body and reads a list of the same type back.
   * The v1 updatePlaceSettings does the same under the group route.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("v2/places/{placeId}/notifications")
  public Observable<List<PlaceNotificationSettings>> updatePlaceNotificationSettings(
      @Header("accessToken") String accessToken, 
      @Path("placeId") String placeId, 
      @Body List<PlaceNotificationSettings> placeNotificationSettings,
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("v1/places/{groupId}/{placeId}/notifications")
  public Observable<List<PlaceNotificationSettings>> updatePlaceSettings(
      @Header("accessToken") String accessToken, 
      @Path("groupId") String groupId, 
      @Path("placeId") String placeId, 
      @Body List<PlaceNotificationSettings> placeNotificationSettings,
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
}
