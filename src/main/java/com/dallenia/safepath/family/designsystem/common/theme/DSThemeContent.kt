@file:JvmName("DSThemeContent")

package com.dallenia.safepath.family.designsystem.common.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The design system's theme around the content of a screen written in source form: the same
 * theme as [DSThemeKt.DSTheme].
 */
@Composable
fun DSTheme(content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    DSThemeKt.DSTheme((content as Any) as Function2<Composer, Int, Unit>, currentComposer, 0)
}
