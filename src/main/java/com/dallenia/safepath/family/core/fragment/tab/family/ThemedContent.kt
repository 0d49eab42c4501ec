package com.dallenia.safepath.family.core.fragment.tab.family

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme

/**
 * Wraps the tooltip content in DSTheme. DSTheme is in source form, so this is too; the tooltip
 * content (compiled form) is handed the current composer.
 */
@Composable
fun ThemedContent(fragment: FamilyHubFragment) {
    DSTheme {
        TooltipContent(fragment).invoke(currentComposer, 0)
    }
}
