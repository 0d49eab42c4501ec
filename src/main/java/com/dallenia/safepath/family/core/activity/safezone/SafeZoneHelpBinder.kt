/*
 * Function object that inflates the safe-zone help layout binding from the given activity's
 * inflater.
 */
package com.dallenia.safepath.family.core.activity.safezone

import com.dallenia.safepath.family.core.databinding.ActivitySafeZoneHelpBinding

// inflateSafeZoneHelp
class SafeZoneHelpBinder(
    private val activity: SafeZoneHelpActivity,
) : () -> ActivitySafeZoneHelpBinding {
    override fun invoke(): ActivitySafeZoneHelpBinding {
        // No parent is given and nothing is attached, so the caller places the returned root.
        return ActivitySafeZoneHelpBinding.inflate(activity.layoutInflater, null, false)
    }
}
