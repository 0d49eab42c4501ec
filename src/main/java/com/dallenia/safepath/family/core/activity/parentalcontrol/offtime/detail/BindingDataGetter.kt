/*
 * Supplies the time-period sub-binding from the activity's binding each time it is called, so
 * callers can get it later.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail

import com.dallenia.safepath.family.core.databinding.TimePeriodBinding

class BindingDataGetter(private val activity: OffTimeDetailsActivity) : Function0<TimePeriodBinding> {
  override fun invoke() = activity.binding.editTimePeriodView
}
