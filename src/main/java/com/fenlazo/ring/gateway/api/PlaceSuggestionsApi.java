package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.PlaceSuggestions;
import com.fenlazo.ring.gateway.model.UpdatePlaceSuggestionRequest;

import io.reactivex.t;

import n.k0.a;
import n.k0.f_2;
import n.k0.i_2;
import n.k0.j_2;
import n.k0.l_2;
import n.k0.q;

public interface PlaceSuggestionsApi {
  /**
   * groupId comes before accessToken here. Both are Strings, so mixing them up still compiles.
   */
  @f_2("v2/groups/{groupId}/placeSuggestions")
  @j_2({
    "Content-Type:application/json"
  })
  public t<PlaceSuggestions> getPlaceSuggestions(
      @q("groupId") String groupId, 
      @i_2("accessToken") String accessToken, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
  /**
   * Returns Void. The suggestion is addressed only by placeSuggestionId, with no group in the
   * path.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @l_2("v2/placeSuggestions/{placeSuggestionId}")
  public t<Void> updatePlaceSuggestion(
      @q("placeSuggestionId") String placeSuggestionId, 
      @i_2("accessToken") String accessToken, 
      @a UpdatePlaceSuggestionRequest updatePlaceSuggestionRequest,
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
}
