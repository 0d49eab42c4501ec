/*
 * Renders the learn-more text button on the content-filters screen and builds its click action
 * from onUiStateChanged. The action is kept through the composer and reused across calls. A new
 * ContentFilterNoOpAction is built only when i(onUiStateChanged) reports a change or the stored
 * value equals l.a.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.designsystem.component.button.ButtonTextStyle
import com.dallenia.safepath.family.designsystem.component.button.Buttons

internal class LearnMoreButtonContent(
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(item: Composer, i: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((i and 0xB) != 2 || !(item as w0).C()) {
            val text = com.afollestad.materialdialogs.utils.a.A0(R.string.content_filters_app_and_websites_learn_more_text, item)
            (item as w0).d0(-1782701884)
            val changed = item.i(onUiStateChanged)
            val onUiState = onUiStateChanged
            var remembered = item.F()
            // Reuse the remembered click action unless the callback changed
            if (changed || remembered == androidx.compose.runtime.l.a) {
                // The new action is written back with p0, so on the next call F() returns it
                // instead of a fresh one being built.
                remembered = ContentFilterNoOpAction(onUiState)
                (item as w0).p0(remembered)
            }
            item.u(false)
            @Suppress("UNCHECKED_CAST")
            Buttons.TextButton(text, false, false, ButtonTextStyle.BODY_1, remembered as () -> Unit, item, 3072, 6)
        } else {
            (item as w0).X()
        }
    }
}
