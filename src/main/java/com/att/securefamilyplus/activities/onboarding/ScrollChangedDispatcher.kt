/*
 * Scroll listener that sends each scroll change to one of two static handlers, chosen by id, with
 * the activity and its two stored values.
 */
package com.att.securefamilyplus.activities.onboarding

import android.view.ViewTreeObserver
import com.dallenia.safepath.family.core.activity.invite.ParentalConsentActivity

internal class ScrollChangedDispatcher(
    private val activity: ParentalConsentActivity,
    private val first: kotlin.jvm.internal.t,
    private val second: kotlin.jvm.internal.t,
    private val id: Int
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        when (id) {
            // Id 0 needs the activity to be an OverrideParentalConsentActivity, or the cast
            // throws.
            0 -> OverrideParentalConsentActivity.onOverrideContentScrolled(activity as OverrideParentalConsentActivity, first, second)
            else -> ParentalConsentActivity.onContentScrolled(activity, first, second)
        }
    }
}
