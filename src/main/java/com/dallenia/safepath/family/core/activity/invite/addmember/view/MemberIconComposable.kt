/*
 * Draws the large leading icon of a profile-type card from the option's imageUrl through
 * CombinedIcon. When the change flags show the inputs are unchanged and the composer allows
 * skipping, it jumps to the group end and draws nothing new.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember.view

import androidx.compose.runtime.Composer

import com.dallenia.safepath.family.core.activity.invite.addmember.ProfileTypeOption
import com.dallenia.safepath.family.designsystem.common.utils.models.UrlImage
import com.dallenia.safepath.family.designsystem.component.combinedicons.CombinedIcon
import com.dallenia.safepath.family.designsystem.component.combinedicons.IconSize

class MemberIconComposable(private val data: ProfileTypeOption) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The URL is wrapped in UrlImage exactly as stored on the option; there is no fallback
            // image at this level.
            CombinedIcon.instance.drawCombinedIcon(
                    UrlImage(data.imageUrl),
                    null,
                    IconSize.Large,
                    false,
                    composer,
                    3072,
                    22
            )
        }
    }
}
