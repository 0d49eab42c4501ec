/*
 * Handles a month pick by emitting an OnMonthSelected event and then storing the item in
 * selectedMonth.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileEvent
import com.dallenia.safepath.family.core.activity.invite.child.OnMonthSelected
import com.dallenia.safepath.family.designsystem.component.dialog.internal.ItemPicker
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class MonthSelectedHandler(
    private val selectedMonth: MutableState<ItemPicker>,
    private val onEvent: (CreateChildProfileEvent) -> Unit
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "onMonthSelected",
    "CreateChildProfileScreen\$onMonthSelected(Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Lcom/dallenia/safepath/family/designsystem/component/dialog/internal/ItemPicker;)V",
    0
), Function1<ItemPicker, Unit> {
    /**
     * Event first, state second: onEvent runs while selectedMonth still holds the previous month,
     * and swapping these lines would change what event handlers read. The superclass arguments
     * only describe the referenced function; invoke does not read them.
     */
    override fun invoke(pickerItem: ItemPicker) {
        onEvent(OnMonthSelected(pickerItem))
        selectedMonth.value = pickerItem
    }
}
