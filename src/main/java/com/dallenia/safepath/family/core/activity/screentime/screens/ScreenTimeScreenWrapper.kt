/*
 * Restartable lambda that recomposes ScreenTimeScreen with the same state, settings and callback
 * it was created with. It ignores the incoming Int parameter. It sets the lowest bit of the stored
 * changed flags before passing them through updateChangedFlags.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.updateChangedFlags
import com.dallenia.safepath.family.core.activity.screentime.data.ControlConfigurationSettings
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeState
import com.dallenia.safepath.family.core.fragment.callandtext.ScreenTimeScreen

class ScreenTimeScreenWrapper(
    private val state: ScreenTimeState,
    private val configurationSettings: ControlConfigurationSettings,
    private val onEvent: (ScreenTimeEvent) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int): Unit = ScreenTimeScreen(
        state, configurationSettings, onEvent, composer,
        updateChangedFlags(changed or 1)
    )
}
