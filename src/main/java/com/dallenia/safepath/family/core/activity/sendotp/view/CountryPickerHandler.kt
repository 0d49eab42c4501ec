/*
 * Picker callback that stores each chosen country in the shared state and then reports it as an
 * OnCountrySelected event.
 */
package com.dallenia.safepath.family.core.activity.sendotp.view

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.sendotp.OnCountrySelected
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpEvent
import com.dallenia.safepath.family.core.data.model.Country

/** Stores the picked country and reports it. */
class CountryPickerHandler(
    private val currentCountry: MutableState<Country>,
    private val uiEvent: (SendOtpEvent) -> Unit
) : (Country) -> Unit {
    override fun invoke(country: Country) {
        currentCountry.value = country
        // Reads back the value just written, so the event carries the same country that was
        // picked.
        uiEvent(OnCountrySelected(currentCountry.value))
    }
}
