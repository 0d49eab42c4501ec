package com.dallenia.safepath.family.designsystem.component.inputs

import androidx.compose.runtime.Composable

// Re-runs FlagTextField with the captured arguments.
fun textInputRecomposer(
    textFields: TextFields,
    value: String,
    onValueChanged: (String) -> Unit,
    placeholder: String,
    helperMessage: String,
    enabled: Boolean,
    isError: Boolean,
    flagData: FlagData,
    onFlagClick: () -> Unit,
    rightSideComposable: @Composable () -> Unit,
    onDone: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit
): @Composable () -> Unit = {
    textFields.FlagTextField(
        value = value,
        onValueChanged = onValueChanged,
        placeholder = placeholder,
        helperMessage = helperMessage,
        enabled = enabled,
        isError = isError,
        flagData = flagData,
        onFlagClick = onFlagClick,
        rightSideComposable = rightSideComposable,
        onDone = onDone,
        onFocusChange = onFocusChange
    )
}
