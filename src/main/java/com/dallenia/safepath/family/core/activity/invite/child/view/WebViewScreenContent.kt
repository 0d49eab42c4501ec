/*
 * Restart lambda that calls x.f again with the captured url and back callback. It ignores force
 * and sets the lowest bit of the stored changed mask before passing it on, so 4 becomes 5; default
 * is passed unchanged.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class WebViewScreenContent(
    private val url: String,
    private val onBackClicked: () -> Unit,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, force: Int) {
        // Restarts the screen, forcing it to recompose
        com.android.billingclient.api.x.f(
            url,
            onBackClicked,
            composer,
            kotlin.reflect.f0.L0(changed or 1),
            default
        )
    }
}
