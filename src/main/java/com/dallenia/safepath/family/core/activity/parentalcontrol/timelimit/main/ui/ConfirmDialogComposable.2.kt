package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.m
import androidx.compose.runtime.o2

/**
 * Restart lambda that re-invokes the confirm dialog with the captured arguments.
 */
class ConfirmDialogComposable(
    private val isVisible: o2<Boolean>,
    private val onPositiveClick: () -> Unit,
    private val onNegativeClick: () -> Unit, private val changed: Int
) : Function2<m?, Int, Unit> {

    override fun invoke(composer: m?, flags: Int) {
        val localComposer = composer

        // The flags argument is ignored; the captured changed value, with bit 0 set by "or 1", is
        // passed on instead.
        com.google.firebase.b.d(
            isVisible, onPositiveClick, onNegativeClick, localComposer,
            kotlin.reflect.f0.L0(changed or 1)
        )
    }
}
