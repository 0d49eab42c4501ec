/*
 * Compose lazy-list row that fills the profile name into the time-limits help subtitle string and
 * shows it as a default-style list title.
 */
package com.att.securefamilyplus.activities.parentalcontrol.timelimit.main.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.att.securefamilyplus.StringResourceIds
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemStyle
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemTitle

@Composable
fun LazyItemScope.ProfileNameSubtitleItem(
    profileName: String,
) {
    // No click handler is passed, so the row has no click action.
    ListItemTitle.Content(
        UITextResource(StringResourceIds.time_limits_help_subtitle, profileName),
        ListItemStyle.Default,
        onClick = null
    )
}
