/*
 * Draws the vertical chevron for dropdown inputs, tinted from the design-system color scheme by
 * enabled state.
 */
package com.dallenia.safepath.family.designsystem.component.inputs

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dallenia.safepath.family.designsystem.common.DesignSystemResources
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes

@Composable
fun DropdownIcon(enabled: Boolean) {
    // Enabled picks onBackgroundSecondary and disabled picks onBackgroundDisabled; the chosen
    // color is rebuilt from its packed value, and the description is a fixed string.
    Icon(
        painterResource(id = DesignSystemResources.ic_chevron_vertical),
        "Drop down icon",
        tint = Color((if (enabled) DSThemes.getColorScheme(currentComposer).onBackgroundSecondary else DSThemes.getColorScheme(currentComposer).onBackgroundDisabled).value),
    )
}
