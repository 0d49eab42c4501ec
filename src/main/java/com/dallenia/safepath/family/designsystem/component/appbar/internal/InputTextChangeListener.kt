/*
 * Stores each new input value in the held text state, then forwards the stored value to
 * onTextChange, which is skipped when null.
 */
package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class InputTextChangeListener(val inputText: MutableState<String>, val onTextChange: ((String) -> Unit)?) :
    Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(value: String) {
        inputText.value = value
        onTextChange?.invoke(inputText.value)
    }
}
