@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer

class ScaffoldLambda(
    private val scrollState: ScrollState?,
    private val hasHorizontalPadding: Boolean,
    private val dsAppBar: Function2<Composer, Int, Any?>?,
    private val dsBottomNavigation: Function2<Composer, Int, Any?>?,
    private val dsBottomSheet: Function2<Composer, Int, Any?>?,
    private val dsSnackbar: Function2<Composer, Int, Any?>?,
    private val dsFab: Function2<Composer, Int, Any?>?,
    private val content: Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, Unit>,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(x: Composer, force: Int) {
        // Recomposes the whole scaffold with every captured slot, forcing the lowest changed bit
        // on and keeping the defaults mask.
        // A defaulted hasHorizontalPadding (bit 2 of default) takes the frame's own default.
        val padding = if (default and 2 != 0) true else hasHorizontalPadding
        invokeComposable(
            { Scaffold(scrollState, padding, dsAppBar, dsBottomNavigation, dsBottomSheet, dsSnackbar, dsFab, content) },
            x,
            updateChangedFlags(changed or 1),
        )
    }
}
