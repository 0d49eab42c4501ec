/*
 * Draws the filter dialog again with the captured visibility state and both click callbacks. It
 * passes the stored change flags with the lowest bit set. The incoming force value is not read, so
 * every call behaves the same way.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.geofence.GeofenceComposables

internal class FilterDialogComposable(
    private val dialogVisibility: MutableState<Boolean>,
    private val okOnClick: () -> Unit,
    private val doNotShowAgainOnClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        GeofenceComposables.FilterDialog(
            dialogVisibility,
            okOnClick,
            doNotShowAgainOnClick,
            composer,
            kotlin.reflect.f0.L0(changed or 1)
        )
    }
}
