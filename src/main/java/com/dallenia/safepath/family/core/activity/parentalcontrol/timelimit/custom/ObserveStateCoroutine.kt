/*
 * Collects the view model's error state, suspending the caller while collection runs.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

import androidx.compose.animation.l0

suspend fun EditCustomTimeLimitsActivity.observeState() {
    viewModel.errorState.collect(l0(this, 6))
}
