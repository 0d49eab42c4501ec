/*
 * Draws the title for one platform, passing the platform id and the current search text. The
 * isExpanded flag is not used. It skips drawing when the force bits under mask 81 equal 16 and the
 * composer is skipping.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory

internal class PlatformTitleComposable(
    private val uiState: ContentFiltersUiState,
    private val platform: ParentalControlCategory,
) : (Boolean, Composer, Int) -> Unit {
    override fun invoke(isExpanded: Boolean, composer: Composer, force: Int) {
        // Skips recomposition when nothing has changed.
        if ((force and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            kotlin.reflect.f0.a(platform.id, 0, composer, uiState.searchText)
        }
    }
}
