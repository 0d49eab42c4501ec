/*
 * Wraps a drawable resource id so that callers can draw it as a list-item image by invoking the
 * item like a composable function.
 */
package com.att.securefamilyplus.activities.welcome

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComposables

class WelcomeIconItem(
    @DrawableRes private val iconResId: Int,
) {
    @Composable
    operator fun invoke(selected: Boolean) {
        ListItemComposables.Image(iconResId, null, null, false, null)
    }
}
