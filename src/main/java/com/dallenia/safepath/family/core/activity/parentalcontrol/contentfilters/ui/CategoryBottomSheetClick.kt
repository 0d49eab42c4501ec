/*
 * Handles a tap on a category row by preparing and opening the shared bottom sheet. It loads the
 * category action list into the actions state, then stores the tapped category and a title
 * formatted with its name in the sheet data, and finally raises the show flag. All three
 * MutableState holders are shared with the code that renders the sheet, so writes here drive what
 * that sheet displays.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetAction

internal class CategoryBottomSheetClick(
    private val actions: MutableState<List<BottomSheetAction>>,
    private val categoryPlatformActions: ArrayList<BottomSheetAction>,
    private val bottomSheetData: MutableState<BottomSheetData>,
    private val context: Context,
    private val showBottomSheet: MutableState<Boolean>,
) : (ParentalControlCategory) -> Unit {
    override fun invoke(category: ParentalControlCategory) {
        // The same list instance is assigned on every tap; no copy is made here.
        actions.value = categoryPlatformActions
        val title =
            context.getString(R.string.content_filters_category_state_title, category.name)
        // copy keeps every other field of the current sheet data, so only feature and title
        // change.
        bottomSheetData.value = bottomSheetData.value.copy(
            feature = category, title = title
        )
        showBottomSheet.value = true
    }
}
