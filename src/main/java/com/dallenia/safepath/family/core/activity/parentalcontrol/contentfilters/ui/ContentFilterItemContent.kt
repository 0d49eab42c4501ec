/*
 * Lazy list item content that hands onUiStateChanged and the composer to f0.e, unless composition
 * can skip the item.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ContentFilterItemContent(private val onUiStateChanged: (ContentFilterUiEvent) -> Unit) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        lazyItem: LazyItemScope,
        composer: Composer,
        flags: Int
    ) {
        // Skips the item when its inputs are unchanged
        if ((flags and 0x51) != 16 || !composer.skipping) {
            // Runs when flags masked with 0x51 differ from 16 or the composer is not skipping;
            // flags 0x11 give 17, so this branch runs.
            kotlin.reflect.f0.e(onUiStateChanged, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

}
