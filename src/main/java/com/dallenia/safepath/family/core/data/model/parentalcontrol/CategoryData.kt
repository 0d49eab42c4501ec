package com.dallenia.safepath.family.core.data.model.parentalcontrol

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Compose-observable state for one category row. The MutableState fields and the platform
 * SnapshotStateList let the UI recompose when the expansion, filter flag, exception count or
 * platforms change.
 */
data class CategoryData(
    override var category: ParentalControlCategory,
    override var platforms: SnapshotStateList<ParentalControlCategory>,
    override var exceptions: MutableState<Int>,
    var extended: MutableState<Boolean>,
    var hasFilteredPlatforms: MutableState<Boolean>,
) : ParentalControlCategoryData<ParentalControlCategory>
