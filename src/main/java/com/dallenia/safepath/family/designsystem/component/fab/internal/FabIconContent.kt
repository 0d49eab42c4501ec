/*
 * Renders a drawable resource as a Material 3 icon sized to a square of iconSize, with the given
 * content description.
 */
package com.dallenia.safepath.family.designsystem.component.fab.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
fun FabIcon(iconSize: Dp, @DrawableRes iconResId: Int, iconContentDescription: String) {
    // No tint is passed, so Icon's default tint applies.
    Icon(
        modifier = Modifier.size(iconSize),
        painter = painterResource(id = iconResId),
        contentDescription = iconContentDescription,
    )
}
