package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.CreatePlaceRequest;
import com.fenlazo.ring.gateway.model.Place;
import com.fenlazo.ring.gateway.model.PlaceNotificationSettings;
import com.fenlazo.ring.gateway.model.PlaceRequest;

import io.reactivex.t;

import java.util.List;

import n.k0.a;
import n.k0.b;
import n.k0.f_2;
import n.k0.i_2;
import n.k0.j_2;
import n.k0.m_2;
import n.k0.n_2;
import n.k0.q;

/**
 * Two path families. v1 addresses places by groupId plus placeId; v2 uses placeId alone, or
 * groupId under v2/groups.
 */
public interface PlacesApi {
  /**
   * addPlace and addPlaceToGroup take the same CreatePlaceRequest and return Place, and differ
   * only in path.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @m_2("v1/places/{groupId}")
  public t<Place> addPlace(
      @q("groupId") String groupId, 
      @i_2("accessToken") String accessToken, 
      @a CreatePlaceRequest createPlaceRequest,
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
  @j_2({
    "Content-Type:application/json"
  })
  @m_2("v2/groups/{groupId}/places")
  public t<Place> addPlaceToGroup(
      @q("groupId") String groupId, 
      @i_2("accessToken") String accessToken, 
      @a CreatePlaceRequest createPlaceRequest,
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
  /**
   * Argument order varies in this interface: the add and get calls take groupId first, the update
   * and delete calls take accessToken first. All ids are Strings, so mistakes compile.
   */
  @b("v2/places/{placeId}")
  @j_2({
    "Content-Type:application/json"
  })
  public t<Void> deleteExistingPlace(
      @i_2("accessToken") String accessToken, 
      @q("placeId") String placeId, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
  /**
   * groupId and placeId are both Strings in path order, so swapping them compiles.
   */
  @b("v1/places/{groupId}/{placeId}")
  @j_2({
    "Content-Type:application/json"
  })
  public t<Void> deletePlace(
      @i_2("accessToken") String accessToken, 
      @q("groupId") String groupId, 
      @q("placeId") String placeId, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
  @f_2("v1/places/{groupId}")
  @j_2({
    "Content-Type:application/json"
  })
  public t<List<Place>> getAllPlaces(
      @q("groupId") String groupId, 
      @i_2("accessToken") String accessToken, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
  @j_2({
    "Content-Type:application/json"
  })
  @f_2("v2/groups/{groupId}/places")
  public t<List<Place>> getAllPlacesForGroup(
      @q("groupId") String groupId, 
      @i_2("accessToken") String accessToken, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
  @j_2({
    "Content-Type:application/json"
  })
  @n_2("v2/places/{placeId}")
  public t<Place> updateExistingPlace(
      @i_2("accessToken") String accessToken, 
      @q("placeId") String placeId, 
      @a PlaceRequest placeRequest,
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
  @j_2({
    "Content-Type:application/json"
  })
  @n_2("v1/places/{groupId}/{placeId}")
  public t<Place> updatePlace(
      @i_2("accessToken") String accessToken, 
      @q("groupId") String groupId, 
      @q("placeId") String placeId, 
      @a PlaceRequest placeRequest,
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
  /**
   * Sends and returns a whole list of PlaceNotificationSettings for one place.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @n_2("v2/places/{placeId}/notifications")
  public t<List<PlaceNotificationSettings>> updatePlaceNotificationSettings(
      @i_2("accessToken") String accessToken, 
      @q("placeId") String placeId, 
      @a List<PlaceNotificationSettings> placeNotificationSettings,
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
  /**
   * v1 counterpart of updatePlaceNotificationSettings, keyed by group as well as place.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @n_2("v1/places/{groupId}/{placeId}/notifications")
  public t<List<PlaceNotificationSettings>> updatePlaceSettings(
      @i_2("accessToken") String accessToken, 
      @q("groupId") String groupId, 
      @q("placeId") String placeId, 
      @a List<PlaceNotificationSettings> placeNotificationSettings,
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
}
