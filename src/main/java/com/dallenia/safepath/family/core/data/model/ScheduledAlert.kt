/*
 * Ties a fixed id and alarm to reassignable profile and profiles fields; equality and hashing
 * cover all four.
 */
package com.dallenia.safepath.family.core.data.model

import com.dallenia.safepath.family.shared.data.model.Alarm
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

data class ScheduledAlert(val id: String,
                          val alarm: Alarm,
                          var profile: Profile,
                          var profiles: List<Profile>)
