/*
 * Sets isSelected on every item in customFilters to the opposite of allSelected, then reports one
 * analytics event naming the direction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

internal class SelectAllFiltersAction(
    private val customFilters: List<CustomFilterItem>,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val allSelected: Boolean
) : Function0<kotlin.Unit> {
    override fun invoke() {
        // With allSelected true and three items, all three become false and the disabled event
        // goes out.
        if (allSelected) {
            customFilters.forEach { customFilter ->
                customFilter.isSelected.value = false
            }
            // The event is sent even when customFilters is empty.
            onUiStateChanged(
                ScreenAnalyticsEvent(
                    "ContentFilterWebsiteSelectAllDisabledBtn",
                    null
                )
            )
        } else {
            customFilters.forEach { customFilter ->
                customFilter.isSelected.value = true
            }
            onUiStateChanged(
                ScreenAnalyticsEvent(
                    "ContentFilterWebsiteSelectAllEnabledBtn",
                    null
                )
            )
        }
    }
}
