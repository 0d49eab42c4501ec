@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.d4
import androidx.compose.runtime.Composer
import kotlin.reflect.f0

class ScaffoldLambda(
    private val scrollState: d4?,
    private val hasHorizontalPadding: Boolean,
    private val dsAppBar: Function2<Composer, Int, Any?>?,
    private val dsBottomNavigation: Function2<Composer, Int, Any?>?,
    private val dsBottomSheet: Function2<Composer, Int, Any?>?,
    private val dsSnackbar: Function2<Composer, Int, Any?>?,
    private val dsFab: Function2<Composer, Int, Any?>?,
    private val content: Function3<androidx.compose.foundation.layout.f0, Composer, Int, Unit>,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(x: Composer, force: Int) {
        // Recomposes the whole scaffold with every captured slot, forcing the lowest changed bit
        // on and keeping the defaults mask.
        androidx.work.impl.model.f.d(scrollState, hasHorizontalPadding, dsAppBar, dsBottomNavigation, dsBottomSheet, dsSnackbar, dsFab, content, x, updateChangedFlags(changed or 1), default)
    }
}
