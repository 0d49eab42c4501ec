package com.dallenia.safepath.family.core.activity.detail

import com.dallenia.safepath.family.shared.data.model.drive.TripEvent
import com.dallenia.safepath.family.shared.data.model.drive.TripEventType

object TripEventCollisionComparator : (TripEvent, TripEvent) -> Int {

  /**
   * Sorts collision events after all others; two collisions compare as equal, so their
   * relative order is kept.
   */
  override fun invoke(a: TripEvent, b: TripEvent) = when {
    a.type == TripEventType.Collision && b.type == TripEventType.Collision -> 0
    a.type == TripEventType.Collision -> 1
    b.type == TripEventType.Collision -> -1
    else -> 0
  }
}
