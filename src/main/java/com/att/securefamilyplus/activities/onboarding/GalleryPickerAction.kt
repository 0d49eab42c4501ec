package com.att.securefamilyplus.activities.onboarding

import com.dallenia.safepath.family.core.helpers.AvatarImagePicker

/**
 * Starts the media picker using the gallery launcher the fragment registered as a field.
 */
class GalleryPickerAction(private val f: ProfileCreateFragment) : () -> Unit {
    override fun invoke() {
        AvatarImagePicker.launchPickMedia(f.galleryPickerLauncher)
    }
}
