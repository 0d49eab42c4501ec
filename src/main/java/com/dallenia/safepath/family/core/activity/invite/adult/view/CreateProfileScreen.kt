/*
 * Holds a UI state, an event callback and a change mask so they can be called later with only a
 * composer. On each call the mask gets its lowest bit set (6 becomes 7), passes through f0.L0 and
 * goes to f0.g.
 */
package com.dallenia.safepath.family.core.activity.invite.adult.view

import androidx.compose.runtime.m
import com.dallenia.safepath.family.core.activity.invite.adult.CreateProfileEvent
import com.dallenia.safepath.family.core.activity.invite.adult.CreateProfileUIState

class CreateProfileScreen(
    private val state: CreateProfileUIState,
    private val onEvent: (CreateProfileEvent) -> Unit,
    private val changed: Int
): Function2<m, Int, Unit>{
    override fun invoke(composer: m, force: Int) {
        kotlin.reflect.f0.g(state, onEvent, composer, kotlin.reflect.f0.L0(changed or 1))
    }
}
