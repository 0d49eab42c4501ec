/*
 * Calls the BedTimeHelpScreen composable again with the captured back callback and section flag,
 * passing the stored change bits with the lowest bit set (for example, 4 becomes 5) through f0.L0.
 * The force argument is ignored.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import kotlin.reflect.f0

internal class BedTimeHelpScreenInvoker(
    private val changed: Int,
    private val onBackButton: () -> Unit,
    private val showBlockDeviceUsageSection: Boolean
) : (androidx.compose.runtime.m, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.m, force: Int) {
        val showBlockDeviceUsageSection = showBlockDeviceUsageSection
        val onBackButton = onBackButton
        ComposeUpdater.BedTimeHelpScreen(f0.L0(changed or 1), composer, onBackButton, showBlockDeviceUsageSection)
    }
}
