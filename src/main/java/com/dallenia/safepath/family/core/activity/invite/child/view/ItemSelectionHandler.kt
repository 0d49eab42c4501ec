/*
 * Forwards each picked ItemPicker unchanged to onItemSelected, adapting it to a plain one-argument
 * function with no extra logic.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import com.dallenia.safepath.family.designsystem.component.dialog.internal.ItemPicker
import kotlin.jvm.internal.Lambda

class ItemSelectionHandler(
    private val onItemSelected: (ItemPicker) -> Unit
) : Lambda<Unit>(1), Function1<ItemPicker, Unit> {
    override fun invoke(pickerItem: ItemPicker) {
        onItemSelected(pickerItem)
    }
}
