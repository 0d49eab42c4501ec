/*
 * Restart lambda that calls MonthYearPicker again with the captured month list, year list, UI
 * state and event callback. The force parameter is unused; the stored changed mask is ORed with 1
 * before it is handed on, so a stored 6 becomes 7 while an odd mask stays the same, and default is
 * passed as captured.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileEvent
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileUiState
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils
import com.dallenia.safepath.family.designsystem.component.dialog.internal.ItemPicker
import kotlin.jvm.internal.Lambda

class MonthYearPickerContent(
    private val monthList: List<ItemPicker>,
    private val yearList: List<ItemPicker>,
    private val state: CreateChildProfileUiState,
    private val onEvent: (CreateChildProfileEvent) -> Unit,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // Restarts the picker, forcing it to recompose
        BillingDebugUtils.MonthYearPicker(
            monthList,
            yearList,
            state,
            onEvent,
            composer,
            kotlin.reflect.f0.L0(changed or 1),
            default
        )
    }
}
