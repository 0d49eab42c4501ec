/*
 * Wraps the setup flow in DSTheme, with content built by a.z from
 * SetUpDeviceNavHostContent(activity).
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice

import com.afollestad.materialdialogs.utils.a
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme

class SetUpDeviceThemeContent(private val activity: SetUpDeviceActivity) :
    (androidx.compose.runtime.m, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.m, changed: Int) {
        // Drawing is skipped when the masked flags equal 2 and the composer is skipping, e.g.
        // changed 2 masks to 2, while changed 3 masks to 3 and draws.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            DSTheme(
                a.z(composer, -511157405, SetUpDeviceNavHostContent(activity)),
                composer, 6
            )
        }
    }
}
