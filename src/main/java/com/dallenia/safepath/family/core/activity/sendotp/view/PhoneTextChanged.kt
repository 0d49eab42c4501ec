/*
 * Text-change callback for the phone field that stores each new string in the field's state, then
 * reports it as OnPhoneNumberValueChanged.
 */
package com.dallenia.safepath.family.core.activity.sendotp.view

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.sendotp.OnPhoneNumberValueChanged
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpEvent

/** Stores the typed phone number and reports the new value. */
class PhoneTextChanged(
    private val textFieldValuePhone: MutableState<String>,
    private val uiEvent: (SendOtpEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The phone field displays this state, so this write is what makes typed digits appear.
        textFieldValuePhone.value = value
        uiEvent(OnPhoneNumberValueChanged(textFieldValuePhone.value))
    }
}
