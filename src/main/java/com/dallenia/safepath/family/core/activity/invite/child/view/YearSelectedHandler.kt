/*
 * Handles a year pick by sending an OnYearSelected event through onEvent and then saving the item
 * in selectedYear.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileEvent
import com.dallenia.safepath.family.core.activity.invite.child.OnYearSelected
import com.dallenia.safepath.family.designsystem.component.dialog.internal.ItemPicker
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class YearSelectedHandler(
    private val selectedYear: MutableState<ItemPicker>,
    private val onEvent: (CreateChildProfileEvent) -> Unit
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "onYearSelected",
    "CreateChildProfileScreen\$onYearSelected(Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Lcom/dallenia/safepath/family/designsystem/component/dialog/internal/ItemPicker;)V",
    0
), Function1<ItemPicker, Unit> {
    /**
     * Because the event goes out first, selectedYear still holds the previous year while onEvent
     * runs, and swapping these two lines would change what event handlers observe. Invoke never
     * reads the reference details passed to the superclass.
     */
    override fun invoke(pickerItem: ItemPicker) {
        onEvent(OnYearSelected(pickerItem))
        selectedYear.value = pickerItem
    }
}
