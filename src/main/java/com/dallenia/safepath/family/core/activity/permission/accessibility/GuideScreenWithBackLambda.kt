/*
 * Calls AccessibilityGuideScreen with the stored profile name and back callback, passing
 * onBackPressed through unchanged.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class GuideScreenWithBackLambda(
    private val changedFlags: Int,
    private val profileName: String,
    private val onBackPressed: () -> Unit
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {

        // changedFlags or 1 sets bit 0, so 0 becomes 1.
        com.google.firebase.crashlytics.internal.common.g.AccessibilityGuideScreen(
            profileName,
            onBackPressed,
            composer,
            kotlin.reflect.f0.L0(this.changedFlags or 1)
        )
    }
}
