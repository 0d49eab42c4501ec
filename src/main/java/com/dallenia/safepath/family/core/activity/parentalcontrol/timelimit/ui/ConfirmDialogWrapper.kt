/*
 * Calls ConfirmDialog with the visibility state and the two click callbacks captured at
 * construction, so the same dialog call can be repeated whenever this lambda is invoked.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.reflect.f0

internal class ConfirmDialogWrapper(
    private val isVisible: MutableState<Boolean>,
    private val onPositiveClick: () -> Unit,
    private val onNegativeClick: () -> Unit,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * The incoming flag argument i is ignored; the stored changed value gets its lowest bit set,
     * so 4 becomes 5, before f0.L0.
     */
    override fun invoke(composer: Composer?, i: Int) =
        com.dallenia.safepath.family.core.geofence.ComposeUpdater.ConfirmDialog(
            isVisible,
            onPositiveClick,
            onNegativeClick,
            composer,
            f0.L0(changed or 1)
        )
}
