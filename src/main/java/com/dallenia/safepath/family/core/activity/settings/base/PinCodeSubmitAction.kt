/*
 * Submit handler that sends OnPinCodeEntered with the PIN value fixed when the handler was built,
 * not read at click time.
 */
package com.dallenia.safepath.family.core.activity.settings.base

class PinCodeSubmitAction(
    private val pinCodeValue: String,
    private val uiEvent: (Any) -> Unit
) : () -> Unit {
    override fun invoke() {
        uiEvent.invoke(OnPinCodeEntered(pinCodeValue))
    }
}
