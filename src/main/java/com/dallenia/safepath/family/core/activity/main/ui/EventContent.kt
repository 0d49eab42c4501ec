@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.dallenia.safepath.family.core.activity.main.ui

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.activity.main.MainEvent
import com.google.firebase.crashlytics.internal.common.g
import kotlin.reflect.f0

/**
 * Recomposition lambda that re-runs the composable with the same onEvent; changed keeps the
 * caller's original change flags.
 */
class EventContent(
    private val changed: Int,
    private val onEvent: (MainEvent) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        unused: Int
    ) {
        // Restarts the composable with the captured arguments
        g.c(
            onEvent,
            composer,
            updateChangedFlags(changed or 0b0001)
        )
    }
}
