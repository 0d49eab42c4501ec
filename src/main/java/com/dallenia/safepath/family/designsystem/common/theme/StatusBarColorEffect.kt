/*
 * When invoked, paints the status bar of the view's Activity in the theme's onBackgroundLight
 * colour; a context that is not an Activity makes the cast throw.
 */
package com.dallenia.safepath.family.designsystem.common.theme

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class StatusBarColorEffect (private val view : View) : () -> Unit {
    override operator fun invoke() {
        (view.context as Activity).window.statusBarColor = Color(DSThemeKt.colorScheme.onBackgroundLight.value).toArgb()
    }
}
