package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui

import com.dallenia.safepath.family.designsystem.component.dialog.internal.PickerItem

/**
 * Picker item values are untyped; this picker holds Int values.
 */
internal class SelectionChangeHandler(
    private val onSelectionChange: (Int) -> Unit
) : (PickerItem) -> Unit {

    override fun invoke(it: PickerItem) {
        // The cast throws ClassCastException if a picker item holds a non-Int value.
        onSelectionChange(it.value as Int)
    }
}
