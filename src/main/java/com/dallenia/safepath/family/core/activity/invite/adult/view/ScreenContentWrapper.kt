package com.dallenia.safepath.family.core.activity.invite.adult.view

import androidx.compose.runtime.Composer
import kotlin.reflect.f0

// Restarts the camera-denied screen with the flags it was first composed with.
class ScreenContentWrapper(
    private val changedFlags: Int,
    private val onBackClicked: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Bit 1 is forced on the saved flags so the restarted call recomposes instead of skipping.
        com.afollestad.materialdialogs.utils.a.f(onBackClicked, composer, f0.L0(changedFlags or 1))
    }
}
