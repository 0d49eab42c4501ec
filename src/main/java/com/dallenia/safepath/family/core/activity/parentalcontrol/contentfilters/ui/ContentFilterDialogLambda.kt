/*
 * Redraws FamilyControlsComposables.TurnOffDialog on each invoke, with the same visibility state
 * and the two button callbacks captured at construction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.geofence.FamilyControlsComposables

class ContentFilterDialogLambda(
    private val dialogVisibility: MutableState<Boolean>,
    private val turnOffOnClick: () -> Unit,
    private val keepEditingOnClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Hands on changed with its lowest bit forced on, for example 4 becomes 5.
     */
    override fun invoke(
        composer: Composer,
        flags: Int
    ) = FamilyControlsComposables.TurnOffDialog(
        dialogVisibility,
        turnOffOnClick,
        keepEditingOnClick,
        composer,
        kotlin.reflect.f0.L0(changed or 0x0001)
    )
}
