package com.dallenia.safepath.family.core.activity.welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.data.model.AppType

/**
 * The app type the welcome screen is drawn for: the build's app_type string resource, parsed
 * with AppType.fromString (an unknown value gives STANDARD).
 */
object LocalAppType {
    val current: AppType
        @Composable
        @ReadOnlyComposable
        get() = AppType.fromString(stringResource(StringResourceIds.app_type))
}
