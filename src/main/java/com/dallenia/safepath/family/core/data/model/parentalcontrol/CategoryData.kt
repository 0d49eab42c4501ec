package com.dallenia.safepath.family.core.data.model.parentalcontrol

import androidx.compose.runtime.o2
import androidx.compose.runtime.snapshots.c0

/**
 * Category data whose platform and exception fields are Compose snapshot state, so edits trigger
 * recomposition.
 */
data class CategoryData(
    override var category: ParentalControlCategory,
    override var platforms: c0,
    override var exceptions: o2,
    var extended: o2,
    var hasFilteredPlatforms: o2,
) : ParentalControlCategoryData<ParentalControlCategory>
