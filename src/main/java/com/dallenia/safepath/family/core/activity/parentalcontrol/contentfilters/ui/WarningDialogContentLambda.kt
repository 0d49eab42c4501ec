/*
 * Composable wrapper that draws ComposeUpdater.WarningDialog with the visibility state, category
 * state and positive-click callback captured at construction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

class WarningDialogContentLambda(
    private val warningDialogVisibility: MutableState<Boolean>,
    private val warningDialogCategoryState: ProfileBlockableState,
    private val positiveOnClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        integer: Int
    ) {
        // The change flags come from the captured changed value with its lowest bit set, passed
        // through f0.L0. The integer given at invoke time is not read.
        ComposeUpdater.WarningDialog(
            warningDialogVisibility,
            warningDialogCategoryState,
            positiveOnClick,
            composer,
            kotlin.reflect.f0.L0(changed or 0x1)
        )
    }
}
