/*
 * Creates a new divider decoration on each call, colored with the avatar secondary color resolved
 * through the activity.
 */
package com.dallenia.safepath.family.core.activity.profile

import androidx.core.content.ContextCompat
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.component.DividerDecoration

class ProfileDetailsIconFactory(private val activity: ProfileDetailsActivity) : () -> DividerDecoration {
    override fun invoke() =
        DividerDecoration(
            ContextCompat.getColor(
                activity,
                R.color.avatar_secondary
            )
        )
}
