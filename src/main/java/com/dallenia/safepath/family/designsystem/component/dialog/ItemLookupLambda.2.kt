package com.dallenia.safepath.family.designsystem.component.dialog

import com.dallenia.safepath.family.designsystem.component.dialog.internal.PickerItem

class ItemLookupLambda(
    private val items: List<PickerItem>,
    private val onValueChange: (PickerItem) -> Unit,
) : Function1<String, Unit> {

    /**
     * Matches on display text and picks the first hit, so duplicate texts always resolve to the
     * earliest item, and an unknown text does nothing.
     */
    override fun invoke(itemText: String) {
        items.firstOrNull { it.text == itemText }?.let(onValueChange)
    }
}
