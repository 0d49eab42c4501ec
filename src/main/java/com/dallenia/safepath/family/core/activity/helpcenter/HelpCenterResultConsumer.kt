package com.dallenia.safepath.family.core.activity.helpcenter

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

internal class HelpCenterResultConsumer(
    private val activity: HelpCenterActivity
) : Consumer<Boolean> {
    override fun accept(result: Boolean) {
        with(activity.binding) {
            // The entry shows only when the profile is admin and the price plan offers feedback;
            // either false gives GONE.
            layoutSendFeedback.visibility = if (activity.isAdmin && result) View.VISIBLE else View.GONE
            // The counter is refreshed on every emission, even when the entry is hidden.
            sendFeedbackAlertView.setAlertCounter(
                activity.viewModel.apptentiveRatingEngine.getUnreadMessagesCount()
            )
        }
    }
}
