/*
 * Opens the same FAQ target as the rewards screen, built by j.rewardsFaq(), without using the
 * profile name.
 */
package com.att.securefamilyplus.activities.reward

import coil.j
import com.dallenia.safepath.family.core.activity.reward.EditProfileRewardTimeLimitActivity

class OverrideEditProfileRewardTimeLimitActivity : EditProfileRewardTimeLimitActivity() {
    override fun onLearnMoreClicked(profileName: String) =
        goToFaq(j.rewardsFaq())
}
