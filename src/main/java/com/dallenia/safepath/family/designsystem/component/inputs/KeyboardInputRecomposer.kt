package com.dallenia.safepath.family.designsystem.component.inputs

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable

// Re-runs SimpleTextField with the captured arguments.
fun keyboardInputRecomposer(
    textFields: TextFields,
    value: String,
    placeholder: String,
    helperMessage: String,
    enabled: Boolean,
    isError: Boolean,
    keyboardOptions: KeyboardOptions,
    leftSideComposable: @Composable () -> Unit,
    onValueChanged: (String) -> Unit,
    rightSideComposable: @Composable () -> Unit,
    onDone: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    allowsTextToolbarOptions: Boolean
): @Composable () -> Unit = {
    textFields.SimpleTextField(
        value = value,
        placeholder = placeholder,
        helperMessage = helperMessage,
        enabled = enabled,
        isError = isError,
        keyboardOptions = keyboardOptions,
        leftSideComposable = leftSideComposable,
        onValueChanged = onValueChanged,
        rightSideComposable = rightSideComposable,
        onDone = onDone,
        onFocusChange = onFocusChange,
        allowsTextToolbarOptions = allowsTextToolbarOptions
    )
}
