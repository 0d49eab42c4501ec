package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarItem
import com.dallenia.safepath.family.designsystem.component.appbar.IconAppBarItem
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem
import com.dallenia.safepath.family.designsystem.component.appbar.R
import com.dallenia.safepath.family.designsystem.component.appbar.TitleAlignment
import com.dallenia.safepath.family.designsystem.component.appbar.TitleAppBarItem

/**
 * The app bar's row, 56 high: the navigation (or logo balancing) slot, the row content, then the
 * shown actions and the overflow button. AppBarComposer.AppBar calls it with the navigation
 * description already resolved.
 */
@Composable
fun AppBarRow(
    titleAlign: TitleAlignment?,
    itemList: List<AppBarItem>?,
    navItem: NavigationAppBarItem?,
    navigationDescription: String?,
    rowContent: Function3<RowScope, Composer, Int, Unit>,
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val slotModifier = Modifier.fillMaxHeight().aspectRatio(1f)
        val onBackground = DSThemes.getColorScheme(currentComposer).onBackground
        val isLogo = titleAlign == TitleAlignment.Logo
        if (navItem != null) {
            AppBarIconButton(slotModifier, navItem.iconRes, onBackground, navigationDescription, navItem.onClick.asAction())
        } else if (!itemList.isNullOrEmpty() && isLogo) {
            // A logo bar without navigation but with items gets a leading spacer in the slot,
            // balancing the trailing actions around the logo.
            Spacer(slotModifier)
        }
        // Row content always comes after the navigation or logo slot and before the action items,
        // so the title sits between them.
        rowContent.invoke(this, currentComposer, 6)
        // The expanded flag is created once per composition slot and starts false, so the
        // overflow menu opens closed.
        val expandedState: MutableState<Boolean> = remember { mutableStateOf(false) }
        // Null and empty item lists are treated alike: no actions row and no overflow button.
        if (!itemList.isNullOrEmpty()) {
            Row(modifier = Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
                // Left-aligned bars show up to two leading items, other bars only a single lone
                // item.
                val leadingItems = itemList.filter { it.isLeading }
                    .take(if (titleAlign == TitleAlignment.Left) 2 else if (itemList.size == 1) 1 else 0)
                val shownItems = leadingItems.toSet()
                // With nothing shown inline, every item goes to the overflow menu; otherwise it
                // gets all items not already shown, in list order.
                val overflowItems = if (shownItems.isEmpty()) itemList.toList() else itemList.filter { it !in shownItems }
                for (item in leadingItems) {
                    if (item is IconAppBarItem) {
                        val tint = if (item.isTinted) onBackground else null
                        AppBarIconButton(Modifier.fillMaxHeight().width(48.dp), item.iconRes, tint, item.title, item.onClick.asAction())
                    } else if (item is TitleAppBarItem) {
                        TextButton(
                            onClick = item.onClick.asAction(),
                            modifier = Modifier.fillMaxHeight().padding(horizontal = 8.dp),
                        ) { ActionText(item) }
                    }
                }
                if (overflowItems.isNotEmpty()) {
                    // The click action is rebuilt only when the remembered state object changes,
                    // keeping the same lambda across recompositions.
                    val expandAction = remember(expandedState) { ExpandMenuAction(expandedState) }
                    AppBarIconButton(slotModifier, R.drawable.ic_24_controls_more, onBackground, null, { expandAction.invoke() }) {
                        OverflowMenu(expandedState, overflowItems)
                    }
                }
            }
        } else if (navItem != null && isLogo) {
            // A logo bar with navigation but no items balances the navigation slot on the right.
            Spacer(slotModifier)
        }
    }
}

/**
 * An icon button of the app bar; a null tint keeps the icon's own colours. content (the overflow
 * menu) is anchored to the button.
 */
@Composable
private fun AppBarIconButton(
    modifier: Modifier,
    iconRes: Int,
    tint: Color2?,
    contentDescription: String?,
    onClick: () -> Unit,
    content: (@Composable () -> Unit)? = null,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        IconButton(onClick = onClick) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = contentDescription,
                tint = if (tint != null) Color(tint.value) else Color.Unspecified,
            )
        }
        content?.invoke()
    }
}

/** The items hold their click handlers as Java's Function0. */
private fun Function0<*>.asAction(): () -> Unit = { invoke() }
