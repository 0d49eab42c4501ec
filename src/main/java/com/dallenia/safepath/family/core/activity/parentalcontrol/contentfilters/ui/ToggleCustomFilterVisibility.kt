/*
 * Flips customFilterItem.isSelected on each call, whatever Boolean is passed in: true becomes
 * false and false becomes true.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

class ToggleCustomFilterVisibility(private val customFilterItem: CustomFilterItem) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val isSelected = customFilterItem.isSelected
        isSelected.value = !(isSelected.value as Boolean)
    }
}
