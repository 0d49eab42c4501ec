/*
 * Clears focus through the given FocusManager when a keyboard action fires; the action scope
 * itself is not read.
 */
package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class ClearFocusAction(val focusManager: FocusManager) : Lambda<Unit>(1), Function1<KeyboardActionScope, Unit> {
    override fun invoke(it: KeyboardActionScope) {
        focusManager.clearFocus()
    }

}
