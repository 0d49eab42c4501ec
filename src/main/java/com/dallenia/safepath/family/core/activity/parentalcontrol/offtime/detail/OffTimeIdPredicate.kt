/*
 * Tests whether a profile entry is the off time with the given id.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType

class OffTimeIdPredicate(private val offTimeId: String) : Function1<ProfileOffTime, Boolean> {
  /**
   * Both checks must pass. An entry of a different type is rejected even if its id matches.
   */
  override fun invoke(time: ProfileOffTime) = time.type == ProfileOffTimeType.OffTime && time.id == offTimeId
}
