/*
 * Base type for navigation requests: each one carries a ComposeUpdater payload that the
 * constructor passes to NullChecks and stores in the final args field.
 */
package com.dallenia.safepath.family.core.navigation;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public abstract class NavigationAction {
   public final ComposeUpdater args;

   public NavigationAction(ComposeUpdater args) {
      NullChecks.checkParameterIsNotNull(args, "args");
      this.args = args;
   }
}
