package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.foundation.text.c2
import androidx.compose.ui.focus.i
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

/**
 * Clears focus when the keyboard action fires, which hides the cursor.
 */
class ClearFocusAction(val focusManager: i) : Lambda<Unit>(1), Function1<c2, Unit> {
    override fun invoke(it: c2) {
        i.a(focusManager)
    }

}
