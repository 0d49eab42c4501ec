/*
 * Screen content lambda that hosts a WebView for url. When it cannot skip and the check on url
 * passes, it remembers a WebViewFactory keyed on url by equality and passes it to r.a, so a new
 * factory is built only when url changes.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.f0
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class BaseScreenWebViewContent(
    private val url: String
) : Lambda<Unit>(3), Function3<f0, Composer, Int, Unit> {
    override fun invoke(baseScreenScope: f0, composer: Composer, changed: Int) {
        // Skips when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (com.afollestad.materialdialogs.utils.a.g0(url)) {
            composer.startReplaceableGroup(1544229579)
            val invalid = composer.changed(url)
            var factory = composer.rememberedValue()
            if (invalid || factory === Composer.Empty) {
                factory = WebViewFactory(url)
                composer.updateRememberedValue(factory)
            }
            composer.endReplaceableGroup()
            androidx.compose.ui.viewinterop.r.a(factory as (Context) -> WebView, null, null, composer, 0, 6)
        }
    }
}
