/*
 * Renders timeLimitsContent with fixed sample state for previews, passing IgnoreUiEvent so
 * interactions have no effect. It builds one TimeLimitUiState per IsWeekend constant.
 * SeparatorItem emits a single separator.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.foundation.layout.b
import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent

object PreviewContent : Function2<m?, Int, Unit> {
    override fun invoke(composer: m?, changed: Int) {
        // Skip only when the inputs are unchanged and the composer can skip
        if (changed and 0b1011 != 0b0010 || !(composer as w0).C()) {
            val modifier = b.b(0.0f, 3)
            // 0, 1 and every quarter hour up to 12 hours
            val minuteList = setOf(0, 1) + (1..48).map { it * 15 }
            com.google.firebase.b.timeLimitsContent(
                modifier,
                TimeLimitsUiState(
                    profileName = "Child",
                    isEnabled = true,
                    settings = IsWeekend.values().zip(listOf(1, 15)) { weekend, dailyLimit ->
                        weekend to TimeLimitUiState(
                            dailyLimit = dailyLimit,
                            minuteList = minuteList,
                            savedValue = ""
                        )
                    }.toMap(LinkedHashMap<IsWeekend, TimeLimitUiState>()),
                    hasError = false
                ),
                IgnoreUiEvent, composer, 454
            )
        } else (composer as w0).X()

    }

}

/**
 * Emits one Separator between d0 and u(false) and returns the SeparatorComponent object rather
 * than Unit.
 */
object SeparatorItem : Function2<m?, Int, Any> {
    override fun invoke(composer: m?, flags: Int): Any {
        val localComposer = composer as w0

        localComposer.d0(1400259558)
        SeparatorComponent.Separator(null, localComposer, 1)
        localComposer.u(false)
        return SeparatorComponent
    }
}
