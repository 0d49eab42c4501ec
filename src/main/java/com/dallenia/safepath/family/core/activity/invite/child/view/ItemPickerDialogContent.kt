/*
 * Restart lambda that runs ItemPickerDialog again with the title, items, starting item and
 * callback it was built with. The force argument is ignored; instead the stored changed mask gets
 * its lowest bit set before being handed on, so 0 becomes 1 and 576 becomes 577, while default
 * goes through unchanged.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils
import com.dallenia.safepath.family.designsystem.component.dialog.internal.ItemPicker
import kotlin.jvm.internal.Lambda

class ItemPickerDialogContent(
    private val title: String,
    private val itemList: List<ItemPicker>,
    private val startItem: ItemPicker,
    private val onItemSelected: (ItemPicker) -> Unit,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // Restarts the picker, forcing it to recompose
        BillingDebugUtils.ItemPickerDialog(
            title,
            itemList,
            startItem,
            onItemSelected,
            composer,
            kotlin.reflect.f0.L0(changed or 1),
            default
        )
    }
}
