/*
 * Handles a category toggle: it keeps category.id in internalUiControl.expandedStates while the
 * toggle is checked, removes it when unchecked, and then reports the change.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory

class ToggleCategoryListener(
    private val internalUiControl: InternalUiControl,
    private val category: ParentalControlCategory,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            internalUiControl.expandedStates.add(category.id)
        } else {
            internalUiControl.expandedStates.remove(category.id)
        }
        // The set is updated before the event is sent, so a handler of CategoryNameSelected sees
        // the new state. The event carries the flag and category.name, not the id.
        onUiStateChanged(CategoryNameSelected(isChecked, category.name))
    }
}
