/*
 * Opens the avatar chooser screen with the fragment's current avatar through the fragment's photo
 * picker launcher, whose result onActivityResult reads.
 */
package com.att.securefamilyplus.activities.onboarding

import android.content.Intent
import com.dallenia.safepath.family.core.activity.invite.ChooseAvatarActivity

class ChooseAvatarAction(private val f: ProfileCreateFragment) : () -> Unit {
    override fun invoke() {
        Intent(f.activity, ChooseAvatarActivity::class.java).apply {
            putExtra("EXTRA_AVATAR", f.avatar)
            f.photoPickerLauncher.launch(this)
        }
    }
}
