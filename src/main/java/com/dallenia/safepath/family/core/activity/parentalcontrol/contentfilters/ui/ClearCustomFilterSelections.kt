/*
 * Clears every custom filter's isSelected state; an empty list changes nothing.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

class ClearCustomFilterSelections(private val customFilters: List<CustomFilterItem>) : () -> Unit {
    override fun invoke() {
        customFilters.forEach { it.isSelected.value = false }
    }
}
