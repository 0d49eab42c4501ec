/*
 * Recomposition callback that calls ContinueDialog with the captured visibility state and continue
 * action on the given composer, ignoring its Int argument and passing changed with its lowest bit
 * set, so 0 becomes 1.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.geofence.ContinueDialog

class ContinueDialogLambda(
    private val dialogVisibility: MutableState<Boolean>,
    private val onContinueAction: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ContinueDialog(dialogVisibility, onContinueAction, p1, kotlin.reflect.f0.L0(changed or 1))
    }
}
