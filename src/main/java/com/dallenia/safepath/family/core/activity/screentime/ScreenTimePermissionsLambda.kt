/*
 * Content lambda for ScreenTimePermissionsActivity that wraps the permissions dialog content,
 * built from the activity and both names, in DSTheme.
 */
package com.dallenia.safepath.family.core.activity.screentime

import com.dallenia.safepath.family.designsystem.common.theme.DSTheme

class ScreenTimePermissionsLambda(
    private val activity: ScreenTimePermissionsActivity,
    private val profileName: String,
    private val deviceName: String
) : Function2<androidx.compose.runtime.m, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.m,
        changed: Int
    ) {
        // The early return needs (changed and 0xB) == 2. With changed = 2 this gives 2, so the
        // method can return early. With changed = 3 it gives 3, so the theme is always drawn.
        if (changed and 0xB == 2 && (composer as androidx.compose.runtime.w0).C()) {
            composer.X()
            return
        }
        DSTheme(androidx.compose.runtime.internal.composableLambda(composer, -1330999080,
            true, PermissionsDialogContentWithNames(activity, profileName, deviceName)
        ), composer, 6)
    }
}
