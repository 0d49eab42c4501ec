/*
 * Waits 650 ms, then calls showTooltips(false) only for a PROFILES_REFRESHED event whose timestamp
 * is later than pausedAt.
 */
package com.dallenia.safepath.family.core.fragment.tab.family

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks
import com.dallenia.safepath.family.shared.events.Event
import java.time.Instant
import kotlinx.coroutines.delay

public suspend fun FamilyHubFragment.handleProfilesRefreshed(event: Event) {
   delay(650L);
   if (NullChecks.areEqual("PROFILES_REFRESHED", event.tag)) {
      val pausedTime: Instant? = pausedAt;
      // A null pausedAt does nothing, and an event stamped exactly at pausedAt is not after it, so
      // it is ignored as well.
      if (pausedTime != null && event.timestamp.isAfter(pausedTime)) {
         showTooltips(false);
      }
   }
}
