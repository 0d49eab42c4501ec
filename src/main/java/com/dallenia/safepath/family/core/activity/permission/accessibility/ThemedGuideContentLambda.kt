/*
 * Wraps the accessibility guide in DSTheme and chooses what to show from the launch bundle. A
 * profile name is required, and without it nothing is drawn inside the theme. With both feature
 * keys present it shows the activity's navigation composable; otherwise it shows the single guide
 * screen.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

import android.os.Bundle
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import kotlin.jvm.internal.Lambda

class ThemedGuideContentLambda(
    private val bundle: Bundle,
    private val activity: AccessibilityGuideActivity
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {

        // When (changed and 0xB) equals 2 and the composer is skipping, everything is skipped:
        // changed 2 skips, while changed 3 masks to 3 and draws.
        if ((changed and 0xB) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        DSTheme(
            androidx.compose.runtime.internal.composableLambda(
                composer,
                249367981,
                true, lambda@{ composer: Composer?, changed: Int ->
                    if ((changed and 0xB) == 2 && composer!!.skipping) {
                        composer.skipToGroupEnd()
                        return@lambda
                    }
                    // A missing or null EXTRA_PROFILE_NAME ends the inner lambda early, leaving
                    // the themed area empty.
                    val userData =
                        bundle.getString("EXTRA_PROFILE_NAME")
                            ?: return@lambda
                    // Only the presence of each key is checked, not its stored value, so a key
                    // stored as false still counts.
                    val parentalControlsEnabled =
                        bundle.containsKey("PARENTAL_CONTROLS_ENABLED")
                    val screenTimeEnabled =
                        bundle.containsKey("SCREEN_TIME_ENABLED")
                    if (parentalControlsEnabled && screenTimeEnabled) {
                        // Each branch uses its own group key, so the composer can tell the two
                        // layouts apart when the bundle flags lead to a different branch.
                        composer!!.startReplaceableGroup(-349959594)
                        activity.AccessibilityNavigationComposable(
                            bundle,
                            userData,
                            composer,
                            520
                        )
                        composer.endReplaceableGroup()
                        return@lambda
                    }
                    composer!!.startReplaceableGroup(-349959478)
                    activity.AccessibilityGuideScreenComposable(userData, composer, 64)
                    composer.endReplaceableGroup()
                }
            ),
            composer,
            6
        )
    }
}
