package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComposables

/**
 * Icon slot of a feature row; the Boolean argument is not used.
 */
internal fun FeatureIconItemContent(
    iconRes: Int,
): @Composable (Boolean) -> Unit = {
    ListItemComposables.INSTANCE.ListItemIcon(iconRes, null, null, false, null, currentComposer, 0, 28)
}
