/*
 * Wraps a SetUpDeviceEvent callback as a one-argument function: each selected Country is packed
 * into an OnCountrySelected event and passed on.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.OnCountrySelected
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent
import com.dallenia.safepath.family.core.data.model.Country

class CountrySelectHandler(
  private val onEvent: (SetUpDeviceEvent) -> Unit,
) : (Country) -> Unit {

  override fun invoke(country: Country) {
    onEvent(OnCountrySelected(country))
  }
}
