/*
 * Wraps a captured changed value as a two-argument callback that hands the composer to b.g and
 * ignores its Int argument.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.m

class ChangedComposable(
    private val changed: Int,
) : Function2<m?, Int, Unit> {
    override fun invoke(composer: m?, unused: Int) {
        // The lowest bit of changed is forced on, so 6 becomes 7 while 1 stays 1.
        com.google.firebase.b.g(composer, kotlin.reflect.f0.L0(changed or 1))
    }
}
