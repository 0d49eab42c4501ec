/*
 * Composable body of the bed-time help screen. Unless the composer can skip, it reads the
 * activity's block-device-usage setting and draws bedTimeHelpScreen with a callback that finishes
 * the activity.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.geofence.BedTimeHelpComposables

class BedTimeHelpContentLambda(private val activity: BedTimeHelpActivity) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i : Int) {
        if (i and 0xB == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val hasBlockDeviceUsage = activity.hasBlockDeviceUsageEnabled()
        BedTimeHelpComposables.bedTimeHelpScreen(0, composer, BedTimeHelpFinishLambda(activity), hasBlockDeviceUsage)
    }
}
