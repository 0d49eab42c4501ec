/*
 * Builds an intent for ChooseAvatarActivity carrying the fragment's profileId under
 * EXTRA_PROFILE_ID, and starts it through the fragment's activityResultLauncher so that launcher's
 * callback receives the result.
 */
package com.dallenia.safepath.family.core.fragment.profile

import android.content.Intent
import com.dallenia.safepath.family.core.activity.invite.ChooseAvatarActivity

// Opens the avatar chooser for the current profile
class ChooseAvatarLauncher(private val fragment: ProfileSettingsFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.activity, ChooseAvatarActivity::class.java)
            .apply {
                putExtra("EXTRA_PROFILE_ID", fragment.profileId)
            }

        fragment.activityResultLauncher.launch(intent)
    }
}
