/*
 * Lists the place suggestions for a group and patches one suggestion by its own id. The update
 * addresses the suggestion directly, with no group in its path.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.PlaceSuggestions;
import com.fenlazo.ring.gateway.model.UpdatePlaceSuggestionRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

public interface PlaceSuggestionsApi {
  /**
   * The group id comes before the access token here. Both are Strings, so a positional mix-up
   * compiles silently.
   */
  @GET("v2/groups/{groupId}/placeSuggestions")
  @Headers({
    "Content-Type:application/json"
  })
  public Observable<PlaceSuggestions> getPlaceSuggestions(
      @Path("groupId") String groupId, 
      @Header("accessToken") String accessToken, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
  /**
   * Returns Void, so the caller must reread the group's suggestions to see the effect of the
   * PATCH.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PATCH("v2/placeSuggestions/{placeSuggestionId}")
  public Observable<Void> updatePlaceSuggestion(
      @Path("placeSuggestionId") String placeSuggestionId, 
      @Header("accessToken") String accessToken, 
      @Body UpdatePlaceSuggestionRequest updatePlaceSuggestionRequest,
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
}
