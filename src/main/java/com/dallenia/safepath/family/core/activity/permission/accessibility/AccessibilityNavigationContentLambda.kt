/*
 * Calls the activity's AccessibilityNavigationComposable again with the bundle and profile name
 * that were captured when this object was built.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

import android.os.Bundle
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class AccessibilityNavigationContentLambda(
    private val activity: AccessibilityGuideActivity,
    private val bundle: Bundle,
    private val profileName: String,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {

        // The flags passed on are changedFlags with bit 0 forced on, so 6 becomes 7 and 7 stays 7,
        // before they go through L0.
        activity.AccessibilityNavigationComposable(
            bundle,
            profileName,
            composer,
            kotlin.reflect.f0.L0(changedFlags or 1),
        )
    }
}
