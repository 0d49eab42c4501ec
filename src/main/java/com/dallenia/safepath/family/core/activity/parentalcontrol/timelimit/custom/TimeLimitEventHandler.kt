/*
 * Routes custom-time-limit UI events to the activity. Limit changes update the view model. Back
 * and overwrite-confirm events go through submitChanges. Declining resets the UI state. Confirm,
 * decline and picker-expansion events also broadcast a named analytics event. The when is a
 * statement with no else, so any other event type, such as CategoryAllowedDialogAction or
 * SeeMoreLinkClicked, matches no branch and is ignored here.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.BackClicked
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.CustomTimeLimitsUiEvent
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.LimitChanged
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.NoOpEvent
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.OverwriteDialogConfirmed
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.PickerExpandedChanged

class TimeLimitEventHandler(
    private val activity: EditCustomTimeLimitsActivity,
) : Function1<CustomTimeLimitsUiEvent, Unit> {
    override fun invoke(p1: CustomTimeLimitsUiEvent) {
        when (p1) {
            is LimitChanged -> {
                with(activity.viewModel) { onLimitChanged(p1.isWeekend, p1.duration) }
                // The activity's category id is reported only after the new weekend or weekday
                // duration has been applied.
                activity.viewModel.onCategoryLimitChanged(activity.parentalControlCategoryId)
            }
            is BackClicked -> activity.submitChanges(p1.data)
            is OverwriteDialogConfirmed -> {
                activity.analytics.broadcastEvent("TimeLimitOverrideConfirmBtn")
                // Resubmits the retry data with true as the extra argument, unlike the BackClicked
                // path, which passes only the data.
                activity.submitChanges(p1.dataToRetry, true)
            }
            is NoOpEvent -> {
                activity.analytics.broadcastEvent("TimeLimitOverrideDeclineBtn")
                // No data is submitted on decline; only the UI state is reset.
                activity.viewModel.resetUiState()
            }
            is PickerExpandedChanged -> activity.analytics.broadcastEvent(if (p1.isWeekend.isWeekend) "TimeLimitWeekendsBtn" else "TimeLimitWeekDaysBtn")
        }
    }
}
