package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.runtime.l
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarItem
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Content of the overflow menu, mapping each app bar item to a text action.
 */
class OverflowMenuContent(
    private val expanded: MutableState<Boolean>,
    private val overflowActions: List<AppBarItem>
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Skips recomposition when nothing changed and skipping is allowed.
        if ((changed and 11) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Items with no title get an empty label instead of being dropped.
        val menuActions = overflowActions.map { action ->
            TextAction(action.title ?: "", action.onClick)
        }
        val isExpanded = expanded.value
        val composerImpl = composer as w0
        // The dismiss callback is remembered and recreated only when the expanded state changes
        composerImpl.d0(1157296644)
        val expandedChanged = composerImpl.g(expanded)
        var onDismissRequest = composerImpl.F()
        // Recreates the callback when the expanded state changes or nothing is stored yet, so it
        // never targets a stale state.
        if (expandedChanged || onDismissRequest === l.a) {
            onDismissRequest = CollapseMenuAction(expanded)
            composerImpl.p0(onDismissRequest)
        }
        composerImpl.u(false)
        @Suppress("UNCHECKED_CAST")
        com.afollestad.materialdialogs.utils.b.b(
            menuActions,
            isExpanded,
            null,
            onDismissRequest as Function0<Unit>,
            composerImpl,
            8,
            4,
        )
    }

}
