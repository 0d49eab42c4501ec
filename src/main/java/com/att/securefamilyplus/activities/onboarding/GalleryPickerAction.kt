package com.att.securefamilyplus.activities.onboarding

/**
 * Starts the media picker using the launcher the fragment registered as a field.
 */
class GalleryPickerAction(private val f: ProfileCreateFragment) : () -> Unit {
    override fun invoke() {
        f.selectAvatarHelper.launchPickMedia(f.photoPickerLauncher)
    }
}
