/*
 * Restart lambda for the time-limits screen: it keeps the screen data, back callback and change
 * flags so the screen can be composed again with a new composer.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitsScreenData

internal class TimeLimitsScreen(
    private val data: TimeLimitsScreenData,
    private val onBackPressed: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // The flags come from the stored value with bit 0 set before updateChangedFlags; the Int
        // passed in is ignored.
        androidx.work.impl.model.f.q(data, onBackPressed, composer, updateChangedFlags(changed or 0x1))
    }
}
