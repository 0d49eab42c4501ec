package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.runtime.o2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class ClearTextAction(val inputText: o2<String>, val onTextChange: ((String) -> Unit)?) :
    Lambda<Unit>(0), Function0<Unit> {
    /**
     * Clearing goes through the same callback, so listeners see the empty text just like a normal
     * edit.
     */
    override fun invoke() {
        inputText.value = ""
        onTextChange?.invoke(inputText.value)
    }
}
