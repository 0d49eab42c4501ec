/*
 * Wrapper that calls the screen-time content with the profile name, device name and onEvent. It
 * passes its constructor's changed value with the lowest bit set and ignores invoke's own.
 */
package com.dallenia.safepath.family.core.activity.screentime

class ScreenTimeContent(
    private val profileName: String,
    private val deviceName: String,
    private val onEvent: (ScreenTimeBase) -> Unit,
    private val changed: Int
) : Function2<androidx.compose.runtime.m, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.m,
        changed: Int
    ) {
        com.google.firebase.crashlytics.internal.common.g.m(
            profileName,
            deviceName,
            onEvent,
            composer,
            kotlin.reflect.f0.L0(this.changed or 1)
        )
    }
}
