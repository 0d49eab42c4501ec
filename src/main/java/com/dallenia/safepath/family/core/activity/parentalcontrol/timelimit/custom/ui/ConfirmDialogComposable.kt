/*
 * Defers an AllowAppDialog call as a two-argument composable function. isCategory and both click
 * callbacks are fixed at construction, p1 is ignored, and changed reaches f0.L0 with its lowest
 * bit set.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.runtime.Composer
import kotlin.reflect.f0

class ConfirmDialogComposable(
    private val isCategory: Boolean,
    private val onPositiveClick: (() -> Unit),
    private val onNegativeClick: (() -> Unit),
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p0: Composer?,
        p1: Int
    ): Unit =
        AllowAppDialog(
            isCategory,
            onPositiveClick,
            onNegativeClick,
            p0,
            f0.L0((changed) or 1)
        )
}
