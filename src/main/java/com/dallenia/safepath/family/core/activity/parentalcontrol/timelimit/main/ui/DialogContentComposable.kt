/*
 * Defers a DialogContent call with a fixed dialog type and positive-click callback, so it fits
 * where a composer-and-flags lambda is expected.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.m
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.DaysSelection
import com.dallenia.safepath.family.core.fragment.callandtext.DialogContent

internal class DialogContentComposable(
    private val dialogType: DaysSelection,
    private val onPositiveClick: (DaysSelection) -> Unit, private val changed: Int
) : Function2<m?, Int, Unit> {
    override fun invoke(composer: m?, flags: Int) {
        val localComposer = composer
        // The flags argument is unused; changed gets its lowest bit set before L0, so 4 becomes 5.
        DialogContent(
            dialogType,
            onPositiveClick, localComposer, kotlin.reflect.f0.L0(changed or 1)
        )
    }
}
