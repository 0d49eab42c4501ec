/*
 * Holds the profile name, device name, event callback and a stored flag value. On invoke it passes
 * the first three, with the composer, to a.p.
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.compose.runtime.m
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEffect

class PermissionsDisabledContentComposable(
    private val profileName: String,
    private val deviceName: String,
    private val onEvent: (ScreenTimeEffect) -> Unit,
    private val changedFlags: Int
) : Function2<m?, Int, Unit> {
    override fun invoke(
        p0: m?,
        p1: Int
    ) {
        // The incoming p1 is ignored. The stored changedFlags, with its lowest bit forced on by
        // "or 1", goes through f0.L0 instead.
        com.afollestad.materialdialogs.utils.a.p(
            profileName,
            deviceName,
            onEvent,
            p0,
            kotlin.reflect.f0.L0(changedFlags or 1)
        )
    }
}
