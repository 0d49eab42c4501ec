/*
 * Picks the body of the screen-time content from the enabled flag it is invoked with. Only the
 * enabled branch receives the state, settings and event callback; the disabled branch gets just
 * the composer.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import androidx.compose.animation.w
import androidx.compose.runtime.Composer
import androidx.work.impl.model.f
import com.afollestad.materialdialogs.utils.b
import com.dallenia.safepath.family.core.activity.screentime.data.ControlConfigurationSettings
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeState

class ScreenTimeAnimatedContent(
    private val state: ScreenTimeState,
    private val configurationSettings: ControlConfigurationSettings,
    private val onEvent: (ScreenTimeEvent) -> Unit,
) : Function4<w, Boolean, Composer, Int, Unit> {

    override fun invoke(scope: w, enabled: Boolean, composer: Composer, changed: Int) {
        // Shows the settings while enabled, the disabled content otherwise
        if (enabled) {
            // Each branch opens its own replaceable group with a distinct key, so Compose does not
            // reuse one branch's slots for the other when the flag flips.
            composer.startReplaceableGroup(1743275805)
            b.c(state, configurationSettings, onEvent, composer, 72)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1743275893)
            f.f(composer, 0)
            composer.endReplaceableGroup()
        }
    }
}
