/*
 * On learn more, passes j.rewardsFaq() to goToFaq; the result does not depend on which profile is
 * passed in.
 */
package com.att.securefamilyplus.activities.reward

import coil.j
import com.dallenia.safepath.family.core.activity.reward.ProfileRewardTimeLimitActivity
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class OverrideProfileRewardTimeLimitActivity : ProfileRewardTimeLimitActivity() {
    override fun onLearnMoreClicked(profile: Profile) {
        goToFaq(j.rewardsFaq())
    }
}
