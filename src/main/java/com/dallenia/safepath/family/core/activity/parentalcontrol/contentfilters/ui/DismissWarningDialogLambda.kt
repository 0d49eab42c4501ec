/*
 * Hides the warning dialog by setting its shared visibility state to false; repeated calls leave
 * it false.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.MutableState

class DismissWarningDialogLambda(private val warningDialogVisibility: MutableState<Boolean>) :
    Function0<kotlin.Unit> {
    override fun invoke() {
        warningDialogVisibility.value = false
    }
}
