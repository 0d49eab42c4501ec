/*
 * When invoked, calls activity.update with the captured occupant type and true, and does nothing
 * if that type is null.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.dallenia.safepath.family.shared.data.model.OccupantType

class LastOccupantTypeRestorer(
        private val activity: OccupantTypeActivity,
        private val lastOccupantType: OccupantType?
) : () -> Unit by {
    lastOccupantType?.let { it -> activity.update(it, true) }
}
