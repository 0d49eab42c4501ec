/*
 * Stateless ComposeUpdater payload with a shared INSTANCE created once during static
 * initialization.
 */
package com.dallenia.safepath.family.core.navigation;

import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public final class NoOpAction extends ComposeUpdater {
   public static final NoOpAction INSTANCE;

   static {
      NoOpAction instance = new NoOpAction();
      INSTANCE = instance;
   }
}
