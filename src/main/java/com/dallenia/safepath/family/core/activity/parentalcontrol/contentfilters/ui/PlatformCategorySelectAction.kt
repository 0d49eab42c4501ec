/*
 * Reports a platform chosen under a category by sending MainCategorySelected with the platform and
 * the name of data's category, which is read when invoke runs, not when the action is built.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryData
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory

internal class PlatformCategorySelectAction(
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val platform: ParentalControlCategory,
    private val data: CategoryData,
) : Function0<Unit> {
    override operator fun invoke() {
        onUiStateChanged(MainCategorySelected(platform,
            data.category.name))
    }
}
