package com.dallenia.safepath.family.designsystem.component.dialog

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.dialog.internal.PickerItem
import kotlin.reflect.f0

class ItemPickerLambda(
    private val picker: ItemPickerDialog,
    private val startItem: PickerItem,
    private val items: List<PickerItem>,
    private val onValueChange: (PickerItem) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Replays `ItemPicker` with the captured start item and list; `changed or 1` forces the rerun
     * to recompose.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        picker.ItemPicker(
            startItem,
            items,
            onValueChange,
            composer,
            f0.L0(changed or 1),
            defaultFlags
        )
    }
}
