/*
 * Six mutable notification on/off flags with no defaults, so callers must pass every one when
 * constructing it.
 */
package com.dallenia.safepath.family.core.data.model

data class NotificationConfiguration(
    var otherEnabled: Boolean,
    var ownEnabled: Boolean,
    var sendTripEndEnabled: Boolean,
    var sendSchoolTimeCarrierActivityEnabled: Boolean,
    var sendNightTimeCarrierActivityEnabled: Boolean,
    var sendCollisionEnabled: Boolean,
)
