/*
 * Sends one untyped value to a single handler method on an activity. The arity chosen at
 * construction decides which activity type and which handler receive it.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFilterUiEvent
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

class FunctionReferenceAdapter(
    private val receiver: ContentFiltersApptentivFeedbackActivity,
    val arity: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Arity 0 goes to ContentFiltersActivity.onUiStateChanged. Arity 4 and 5 go to the UI and
        // bottom sheet handlers of ContentFiltersAppDetailsActivity. Arity 1 and 2 go to its
        // dialog handlers with a Boolean. Any other value, 3 included, reaches
        // onTLEnableDialogEvent. A receiver or value of the wrong type throws ClassCastException.
        when (arity) {
            0 -> (receiver as ContentFiltersActivity).onUiStateChanged(value as ContentFilterUiEvent)
            4 -> (receiver as ContentFiltersAppDetailsActivity).onUiStateChanged(value as ContentFilterUiEvent)
            5 -> (receiver as ContentFiltersAppDetailsActivity).onBottomSheetAction(value as ProfileBlockableState)
            1 -> (receiver as ContentFiltersAppDetailsActivity).onIgnoredDialogAction(value as Boolean)
            2 -> (receiver as ContentFiltersAppDetailsActivity).onCFEnableDialogEvent(value as Boolean)
            else -> ((receiver as ContentFiltersAppDetailsActivity).onTLEnableDialogEvent(value as Boolean))
        }
    }

}
