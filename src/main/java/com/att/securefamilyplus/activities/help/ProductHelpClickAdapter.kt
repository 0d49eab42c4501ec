/*
 * Turns a fixed index into one of five help actions on the activity whenever the adapter is called
 * as a no-argument callback.
 */
package com.att.securefamilyplus.activities.help

class ProductHelpClickAdapter(
    private val activity: ProductHelpActivity,
    val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Indexes 0 to 3 each pick their own handler, and any other value, negatives included,
        // opens the help guides.
        when (index) {
            0 -> activity.learnAboutClick()
            1 -> activity.handleFaqClick()
            2 -> activity.handleFeedbackClick()
            3 -> activity.handleSupportItemClick()
            else -> activity.handleHelpGuidesClick()
        }
    }
}
