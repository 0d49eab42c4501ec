/*
 * Empties the held input text, then reports the empty value to onTextChange if set, so the
 * listener sees the cleared state.
 */
package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class ClearTextAction(val inputText: MutableState<String>, val onTextChange: ((String) -> Unit)?) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        inputText.value = ""
        onTextChange?.invoke(inputText.value)
    }
}
