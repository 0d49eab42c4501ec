/*
 * Groups six mutable notification switches with no defaults, so every flag must be given at
 * construction.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

data class NotificationConfiguration(
    var otherEnabled: Boolean,
    var ownEnabled: Boolean,
    var sendTripEndEnabled: Boolean,
    var sendSchoolTimeCarrierActivityEnabled: Boolean,
    var sendNightTimeCarrierActivityEnabled: Boolean,
    var sendCollisionEnabled: Boolean,
)
