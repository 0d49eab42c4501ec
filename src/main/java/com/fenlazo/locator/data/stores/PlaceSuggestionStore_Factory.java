/*
 * Holds no state, so one shared INSTANCE serves all callers; each get constructs a new
 * PlaceSuggestionStore without dependencies.
 */
package com.fenlazo.locator.data.stores;

import dagger.internal.Factory;

public final class PlaceSuggestionStore_Factory implements Factory<PlaceSuggestionStore> {
  public static final PlaceSuggestionStore_Factory INSTANCE = new PlaceSuggestionStore_Factory();

  @Override
  public PlaceSuggestionStore get() {
    return new PlaceSuggestionStore();
  }
}
