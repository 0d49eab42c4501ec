/*
 * Bottom-sheet body that shows an item picker with the given title, items and current selection,
 * passing onItemSelected straight through. It ignores the sheet scope and, unless the composer
 * lets it skip, calls ItemPickerDialog with a fixed changed mask of 576 and 0 as the last
 * argument.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.material3.o6
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils
import com.dallenia.safepath.family.designsystem.component.dialog.internal.ItemPicker
import kotlin.jvm.internal.Lambda

class ItemPickerContent(
    private val title: String,
    private val itemList: List<ItemPicker>,
    private val selectedItem: ItemPicker,
    private val onItemSelected: (ItemPicker) -> Unit
) : Lambda<Unit>(3), Function3<o6, Composer, Int, Unit> {
    override fun invoke(bottomSheetScope: o6, composer: Composer, changed: Int) {
        // Skips when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            BillingDebugUtils.ItemPickerDialog(
                title,
                itemList,
                selectedItem,
                onItemSelected,
                composer,
                576,
                0
            )
        }
    }
}
