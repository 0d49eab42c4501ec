package com.dallenia.safepath.family.designsystem.component.inputs

import androidx.compose.runtime.Composable

// Re-runs OutlinedFlagTextField with the captured arguments.
fun leadingInputRecomposer(
    textFields: TextFields,
    value: String,
    placeholder: String,
    helperMessage: String,
    enabled: Boolean,
    isError: Boolean,
    leftSideComposable: @Composable () -> Unit,
    fillWidth: Boolean,
    hasHorizontalPadding: Boolean,
    onClick: () -> Unit,
    onFocusChange: (Boolean) -> Unit
): @Composable () -> Unit = {
    textFields.OutlinedFlagTextField(
        value = value,
        placeholder = placeholder,
        helperMessage = helperMessage,
        enabled = enabled,
        isError = isError,
        leftSideComposable = leftSideComposable,
        fillWidth = fillWidth,
        hasHorizontalPadding = hasHorizontalPadding,
        onClick = onClick,
        onFocusChange = onFocusChange
    )
}
