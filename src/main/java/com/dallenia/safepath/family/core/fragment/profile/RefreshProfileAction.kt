package com.dallenia.safepath.family.core.fragment.profile

// Starts picking an avatar image from the media picker
class RefreshProfileAction(private val fragment: ProfileSettingsFragment) : () -> Unit {
    override fun invoke() {
        // Uses the second result launcher, separate from the one used for the avatar chooser
        // screen.
        fragment.selectAvatarHelper.launchPickMedia(fragment.activityResultLauncher2)
    }
}
