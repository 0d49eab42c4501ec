package com.dallenia.safepath.family.core.activity.detail

import com.dallenia.safepath.family.shared.data.model.drive.TripEvent
import com.dallenia.safepath.family.shared.data.model.drive.TripEventType

object TripEventCollisionComparator : (TripEvent, TripEvent) -> Int {

  /**
   * Sorts collision events after all others; two collisions compare as 1, so the order is not
   * symmetric for that pair.
   */
  override fun invoke(a: TripEvent, b: TripEvent) = when {
    a.type == TripEventType.Collision -> 1
    b.type == TripEventType.Collision -> -1
    else -> 0
  }
}
