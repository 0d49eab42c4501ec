package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model of the gateway's PlaceSuggestions: the places suggested to the group.
 */
public class PlaceSuggestions {
  @SerializedName("suggestions")
  public List<PlaceSuggestion> suggestions = null;

  public List<PlaceSuggestion> getSuggestions() {
    return suggestions;
  }
}
