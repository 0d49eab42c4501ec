/*
 * Opens the bottom sheet for the platform fixed at construction; here the category is non-null,
 * unlike in OffStateClickLambda.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.util.ContentFiltersUtils

class OpenBottomSheetLambda(
    private val contentFiltersUtils: ContentFiltersUtils,
    private val platform: ParentalControlCategory,
    private val openBottomSheet: (ParentalControlCategory) -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit = openBottomSheet(platform)
}
