package com.dallenia.safepath.family.core.activity.settings.base

import androidx.compose.runtime.MutableState

/**
 * Text change handler for the code field; every edit also clears the invalid code flag.
 */
class PinInputChangeHandler(
    private val state: AccountVerificationCodeState,
    private val pinCodeValue: MutableState<String>,
    private val isButtonEnabled: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(value: String) {
        pinCodeValue.value = value
        // The button is enabled only once all 10 characters of the code are entered
        isButtonEnabled.value = pinCodeValue.value.length == 10
        state.isCodeInvalid = false
    }
}
