/*
 * Replays g.h with the given composer and the stored changed value ORed with 1, ignoring the
 * changed argument it receives.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.m
import com.google.firebase.crashlytics.internal.common.g
import kotlin.reflect.f0

class TimeLimitComposableLambda(
    private val changed: Int,
) : Function2<m?, Int, Unit> {
    override fun invoke(composer: m?, ignoredChanged: Int) {
        g.h(composer, f0.L0(changed or 1))
    }
}
