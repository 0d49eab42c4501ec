/*
 * Draws the item picker for a given selection and option list, turning the picker's item callback
 * into an Int callback through a SelectionChangeHandler that is stored in the composition and
 * reused across invocations.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.dialog.ItemPickerDialog
import com.dallenia.safepath.family.designsystem.component.dialog.internal.PickerItem

internal class PickerOptionsContent(
    private val selectedPickerOption: PickerItem?,
    private val pickerOptions: List<PickerItem>,
    private val onSelectionChange: (Int) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The item handler is remembered until onSelectionChange changes
            composer.startReplaceableGroup(-519253433)
            // Reports whether onSelectionChange differs from the callback seen in the previous
            // composition, which forces a new handler.
            val invalid = composer.changed(onSelectionChange)
            var onItemSelected = composer.rememberedValue()
            // Composer.Empty means nothing has been stored in this slot yet, so a handler is built
            // then or whenever the callback changed.
            if (invalid || onItemSelected == Composer.Empty) {
                onItemSelected = SelectionChangeHandler(onSelectionChange)
                composer.updateRememberedValue(onItemSelected)
            }
            composer.endReplaceableGroup()
            // The remembered value is untyped, so it is cast back to the item callback type that
            // ItemPicker expects.
            @Suppress("UNCHECKED_CAST")
            ItemPickerDialog.ItemPicker(
                selectedPickerOption,
                pickerOptions,
                onItemSelected as (PickerItem) -> Unit,
                composer,
                72,
                0
            )
        }
    }
}
