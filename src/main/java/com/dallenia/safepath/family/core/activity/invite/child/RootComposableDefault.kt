package com.dallenia.safepath.family.core.activity.invite.child

import androidx.compose.runtime.m
import androidx.compose.runtime.w0

class RootComposableDefault(
    private val activity: CreateChildProfileActivity,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as w0).C()) {
            (composer as w0).X()
        } else {
            // Passes fixed flags 8 to RootComposable instead of this call's changed bits.
            activity.RootComposable(composer, 8)
        }
    }
}
