/*
 * Passes the category's non-null profileBlockableState to onBottomSheetAction, then copies
 * category.isEnabled into timeLimitsEnabled.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.util.CategoryUpdate
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

internal class SelectedFilterApplyAction(
    private val category: CategoryUpdate,
    private val onBottomSheetAction: (ProfileBlockableState) -> Unit,
    private val timeLimitsEnabled: MutableState<Boolean>
) : Function0<kotlin.Unit> {
    override fun invoke() {
        val profileBlockableState = category.profileBlockableState
        // When profileBlockableState is null nothing runs and timeLimitsEnabled keeps its old
        // value.
        if (profileBlockableState != null) {
            onBottomSheetAction(profileBlockableState)
            // timeLimitsEnabled is written only after onBottomSheetAction returns.
            timeLimitsEnabled.value = category.isEnabled
        }
    }
}
