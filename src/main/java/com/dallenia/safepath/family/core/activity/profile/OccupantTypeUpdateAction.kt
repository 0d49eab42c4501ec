/*
 * Defers a call to the activity's update, with the captured occupant type and true, until the
 * function is invoked.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.dallenia.safepath.family.shared.data.model.OccupantType

class OccupantTypeUpdateAction(
    private val activity: OccupantTypeActivity,
    private val lastOccupantType: OccupantType
) : () -> Unit {
    override fun invoke() {
        activity.update(lastOccupantType, true)
    }
}
