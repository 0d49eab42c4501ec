package com.dallenia.safepath.family.core.fragment.profile

import com.dallenia.safepath.family.core.helpers.AvatarImagePicker

// Starts picking an avatar image from the media picker
class RefreshProfileAction(private val fragment: ProfileSettingsFragment) : () -> Unit {
    override fun invoke() {
        // Uses the second result launcher, separate from the one used for the avatar chooser
        // screen.
        AvatarImagePicker.launchPickMedia(fragment.activityResultLauncher2)
    }
}
