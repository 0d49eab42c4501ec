/*
 * Handles a tap on the invite tooltip. It marks the tooltip as done in Once under a per-profile
 * key, using the feature-phone prefix or the regular prefix, and then dismisses it.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.view.View
import jonathanfinerty.once.Once

class InviteTooltipClickListener(
    private val hasOnlyFeaturePhones: Boolean,
    private val presenter: SliderCardsController,
) : Function1<View, Unit> {
    override operator fun invoke(view: View) {
        if (hasOnlyFeaturePhones) {
            Once.markDone("ONCE_INVITE_DEVICES_FEATURE_PHONE_TOOLTIP_SHOWN_PROFILE_PREFIX" + presenter.profileId)
        } else {
            Once.markDone("ONCE_INVITE_DEVICES_TOOLTIP_SHOWN_PROFILE_PREFIX" + presenter.profileId)
        }
        presenter.dismissTooltip()
    }
}
