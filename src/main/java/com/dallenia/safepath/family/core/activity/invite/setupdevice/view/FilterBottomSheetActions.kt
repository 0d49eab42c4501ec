/*
 * Narrows the bottom sheet actions to those whose text contains the search text, comparing both in
 * lower case with Locale.ROOT, and stores the result in filteredBottomSheetActions.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetAction
import java.util.Locale

class FilterBottomSheetActions(
    private val bottomSheetActions: MutableState<List<BottomSheetAction>>,
    private val filteredBottomSheetActions: MutableState<List<BottomSheetAction>>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        // An empty query keeps every action, since any string contains the empty string; the query
        // "MA" keeps an action with text "Email".
        filteredBottomSheetActions.value = bottomSheetActions.component1().filter {
            it.text.lowercase(Locale.ROOT).contains(value.lowercase(Locale.ROOT))
        }
    }
}
