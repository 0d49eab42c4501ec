/*
 * Launch effect that sends the country already in the shared state as OnCountrySelected, so the
 * starting selection is reported before any pick.
 */
package com.dallenia.safepath.family.core.activity.sendotp.view

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.sendotp.OnCountrySelected
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpEvent
import com.dallenia.safepath.family.core.data.model.Country
import kotlinx.coroutines.CoroutineScope

/** Reports the currently selected country once the screen is launched. */
class CountrySelectedEffect(
    private val currentCountry: MutableState<Country>,
    private val uiEvent: (SendOtpEvent) -> Unit
) : suspend CoroutineScope.() -> Unit {
    /**
     * The scope goes unused and nothing suspends, so one event is sent per call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        uiEvent(OnCountrySelected(currentCountry.value))
    }
}
