@file:JvmName("ListItemComposableLayouts")

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.Color2

/**
 * A full-width box with 8 padding whose content sits at the start side, at the top, the centre
 * or the bottom as verticalAlignment says (ListItemComposables.ListItemContainer).
 */
@Composable
fun AlignedContainer(verticalAlignment: Alignment.Vertical, content: Function2<Composer, Int, Unit>) {
    val alignment = when (verticalAlignment) {
        Alignment.Top -> Alignment.TopStart
        Alignment.Bottom -> Alignment.BottomStart
        else -> Alignment.CenterStart
    }
    Box(modifier = Modifier.fillMaxWidth().padding(8.dp), contentAlignment = alignment) {
        content.invoke(currentComposer, 0)
    }
}

/**
 * The icon of a list item: a box 72 high for two lines and 56 otherwise, with 16 padding, that
 * places the icon resource by alignment, tinted with tint or in its own colours when there is
 * none (ListItemComposables.ListItemIcon).
 */
@Composable
fun IconBox(icon: Int, contentDescription: String?, tint: Color2?, twoLines: Boolean, alignment: Alignment) {
    Box(modifier = Modifier.height(if (twoLines) 72.dp else 56.dp).padding(16.dp), contentAlignment = alignment) {
        Icon(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            tint = if (tint != null) Color(tint.value) else Color.Unspecified,
        )
    }
}
