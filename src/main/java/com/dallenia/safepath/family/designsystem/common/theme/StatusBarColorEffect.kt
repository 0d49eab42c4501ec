package com.dallenia.safepath.family.designsystem.common.theme

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.y

class StatusBarColorEffect (private val view : View) : () -> Unit {
    /**
     * The view's context must be an Activity, otherwise the cast throws ClassCastException.
     */
    override operator fun invoke() {
        (view.context as Activity).window.statusBarColor = y.y(y.c(colorScheme.onBackgroundLight.value))
    }
}
