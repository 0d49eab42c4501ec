/*
 * Content slot for one platform category: it skips when Compose allows it, and otherwise passes
 * the platform id and the current search text to f0.a.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory

class ContentFiltersPlatformLambda(
    private val uiState: ContentFiltersUiState,
    private val platform: ParentalControlCategory
) : Function3<Boolean, Composer, Int, Unit> {
    override fun invoke(
        value: Boolean,
        composer: Composer,
        changed: Int
    ) {
        when {
            // (changed and 0x51) == 0x10 selects the skip path. With changed = 0x12 the mask gives
            // 0x10, so the group is skipped if the composer is skipping. With 0x11 the mask gives
            // 0x11, and the content is drawn.
            changed and 0x51 == 0x10 && composer.skipping -> composer.skipToGroupEnd()
            else -> {
                kotlin.reflect.f0.a(platform.id, 0, composer, uiState.searchText)
            }
        }
    }
}
