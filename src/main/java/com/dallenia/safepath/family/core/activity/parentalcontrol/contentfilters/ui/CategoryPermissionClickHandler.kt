/*
 * Click handler for a category's permission button: it logs an analytics event, fills the shared
 * bottom-sheet data with the category given at construction and a localized title, and then opens
 * the sheet.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory

/**
 * Triggered when the user taps to set a category's permission; opens the bottom sheet
 */
internal class CategoryPermissionClickHandler(
    private val analytics: AnalyticsTracker,
    private val category: ParentalControlCategory?,
    private val showBottomSheet: MutableState<Boolean>,
    private val bottomSheetData: MutableState<BottomSheetData>,
    private val context: Context
) : Function1<ParentalControlCategory, Unit> {

    override fun invoke(prev: ParentalControlCategory) {
        analytics.broadcastEvent("ContentFilterSetPermissionBtn")
        // With a null category the sheet data keeps its previous contents, yet the sheet is still
        // opened below.
        category?.let {
            val state = bottomSheetData.value
            val title = context.getString(
                R.string.content_filters_category_state_title,
                it.name
            )
            // copy receives the category and title as its first two arguments, and every other
            // field keeps its current value.
            bottomSheetData.value = state.copy(it, title)
        }
        showBottomSheet.value = true
    }
}
