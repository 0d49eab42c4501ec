/*
 * Zero-argument callback that opens the bottom sheet for one ParentalControlCategory by handing it
 * to openBottomSheet.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.util.ContentFiltersUtils
import kotlin.jvm.internal.Lambda

class CategoryOpenLambda(private val contentFiltersUtils: ContentFiltersUtils, private val platform: ParentalControlCategory, private val openBottomSheet: (ParentalControlCategory) -> Unit) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        // Every call passes the same platform value given at construction, so one instance always
        // serves one category.
        this.openBottomSheet.invoke(this.platform)
    }
}
