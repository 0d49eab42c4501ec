/*
 * Shows an app bar's overflow actions in a dropdown menu by wrapping OverflowMenu as a callback
 * taking a composer and change flags. Opening and closing go through one MutableState<Boolean>
 * shared with whatever code toggles it.
 */
package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarItem
import com.dallenia.safepath.family.designsystem.component.menu.DSDropdownMenu
import kotlin.jvm.internal.Lambda

class OverflowMenuContent(
    private val expanded: MutableState<Boolean>,
    private val overflowActions: List<AppBarItem>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        invokeComposable({ OverflowMenu(expanded, overflowActions) }, composer, changed)
    }
}

/**
 * The overflow menu of an app bar: open while expanded is true; dismissing it sets expanded back
 * to false.
 */
@Composable
internal fun OverflowMenu(expanded: MutableState<Boolean>, overflowActions: List<AppBarItem>) {
    // Each action becomes a TextAction with its own click handler and its title, or an empty
    // string when the title is null.
    val menuActions = overflowActions.map { action -> TextAction(action.title ?: "", action.onClick) }
    // Keyed on expanded, so the dismiss callback is rebuilt only when a different state object is
    // passed.
    val onDismissRequest = remember(expanded) { CollapseMenuAction(expanded) }
    DSDropdownMenu(menuActions, expanded.value, null) { onDismissRequest.invoke() }
}
