/*
 * Lazy-list footer item showing a send-feedback entry with a horizontal separator under it. The
 * column is padded at the bottom by screenBottomPadding. Feedback events go through
 * onUiStateChanged.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.designsystem.component.separator.Separator

class FeedbackFooterItem(
    private val screenBottomPadding: Float,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        it: Int,
    ) {
        // The item is drawn unless the change flags and the composer both allow skipping.
        if (it and 81 != 16 || !composer.skipping) {
            // screenBottomPadding is a plain Float turned into dp here, so the caller must pass a
            // dp count, not pixels.
            Column(
                modifier = Modifier.padding(bottom = screenBottomPadding.dp),
            ) {
                SendFeedbackItem(
                    text = stringResource(R.string.timelimits_sendfeedback),
                    onUiStateChanged = onUiStateChanged,
                )
                // The separator is inside the padded column, so the bottom padding goes below it.
                Separator.Horizontal()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
