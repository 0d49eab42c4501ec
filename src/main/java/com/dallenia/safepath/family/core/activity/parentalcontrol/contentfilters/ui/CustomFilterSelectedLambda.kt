/*
 * Handles a tap on a custom filter. It records the chosen ProfileBlockable in the shared Ref and
 * fills bottomSheetData with that blockable, a title formatted from its id, and the canIgnore flag
 * fixed at construction. It then raises showBottomSheet and calls i.a with focusManager.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import android.content.Context
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class CustomFilterSelectedLambda(
    private val showBottomSheet: androidx.compose.runtime.o2<Boolean>,
    private val focusManager: androidx.compose.ui.focus.i,
    private val selectedCustomFilter: Ref.ObjectRef<ProfileBlockable?>,
    private val bottomSheetData: androidx.compose.runtime.o2<BottomSheetProfileBlockableData>,
    private val context: Context,
    private val canIgnore: Boolean
) : Lambda<Unit>(1), (ProfileBlockable) -> Unit {
    override operator fun invoke(profileBlockable: ProfileBlockable) {
        this.selectedCustomFilter.element = profileBlockable
        this.bottomSheetData.value = BottomSheetProfileBlockableData(profileBlockable, context.getString(R.string.content_filters_category_state_title, profileBlockable.id), this.canIgnore)
        // This is raised only after bottomSheetData is written, so when the flag turns true the
        // data already holds this blockable.
        this.showBottomSheet.value = true
        androidx.compose.ui.focus.i.a(this.focusManager)
    }
}
