/*
 * Holds two composable content slots that draw the same status label for disabled screen-time
 * permissions.
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.compose.foundation.layout.d2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.designsystem.common.theme.currentColors
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemContents

// "Permissions disabled" label drawn in the critical color.
object PermissionsDisabledContent {

    /**
     * The string and the critical color are resolved during composition, so they follow the
     * current locale and theme.
     */
    val navigation: @Composable d2.() -> Unit = {
        ListItemContents.StatusText(
            stringResource(R.string.screen_time_permissions_disabled),
            currentColors().critical.main,
        )
    }

    /**
     * Emits exactly what navigation does.
     */
    val dialog: @Composable d2.() -> Unit = {
        ListItemContents.StatusText(
            stringResource(R.string.screen_time_permissions_disabled),
            currentColors().critical.main,
        )
    }
}
