package com.dallenia.safepath.family.designsystem.component.menu

import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction

/**
 * The design system's dropdown menu: one single-line item per action, in list order; tapping an
 * item runs its action and then closes the menu. A null width lets the menu size to its items.
 */
@Composable
fun DSDropdownMenu(actions: List<TextAction>, expanded: Boolean, width: Dp?, onClose: () -> Unit) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onClose,
        modifier = if (width != null) Modifier.width(width) else Modifier,
    ) {
        val style = TypeStyle.toTextStyle(DSThemes.getTypography(currentComposer).body1, DSThemes.getColorScheme(currentComposer).onSurface)
        for (action in actions) {
            // Both inputs are keys, so a new action or a new onClose replaces the stored handler.
            val onClick = remember(action, onClose) { MenuItemClick(action, onClose) }
            DropdownMenuItem(
                text = { Text(action.text, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = style) },
                onClick = onClick,
            )
        }
    }
}
