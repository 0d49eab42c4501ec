package com.att.securefamilyplus.activities.onboarding

import com.dallenia.safepath.family.core.data.model.Avatar

/**
 * The profile creation form's host: it hears the form's submit (the trimmed name and the chosen
 * avatar, if any) and its skip button.
 */
interface ProfileCreateListener {
    fun onProfileCreateClicked(name: String, avatar: Avatar?)

    fun onSkipClicked()
}
