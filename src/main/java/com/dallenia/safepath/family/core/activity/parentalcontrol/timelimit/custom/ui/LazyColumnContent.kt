/*
 * Fills a lazy list with one CategoryTimeLimitsItem row per searched category, followed by one
 * feedback item built from FeedbackItemContent2. Each row gets the shared state, the validator,
 * the current search text as its filter, and click handlers that all send events through onEvent.
 * showFeedback reaches only the feedback item.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.k
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsFactory
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory

class LazyColumnContent(
    private val searchedItems: State<List<CategoryTimeLimitsState>>,
    private val text: MutableState<String>,
    private val state: CustomTimeLimitsUiState,
    private val onEvent: (CustomTimeLimitsUiEvent) -> Unit,
    private val timeLimitActionValidator: TimeLimitsFactory,
    private val showFeedback: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        p0: LazyListScope
    ) {
        // The list is read once, so the count passed below and every items[index] lookup use the
        // same snapshot rather than rereading searchedItems.value for each row.
        val items = (searchedItems).value
        (p0 as k).F0(
            items.size,
            null,
            SearchedItemsContentType(items),
            com.afollestad.materialdialogs.utils.a.A(
                object : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
                    // The casts of the remembered handlers to function types below are unchecked.
                    @Suppress("UNCHECKED_CAST")
                    override fun invoke(
                        p0: LazyItemScope,
                        p1: Int,
                        p2: Composer?,
                        p3: Int
                    ) {
                        val index = p1
                        var tmp0 = p3
                        val tmp2_group = p2 as w0
                        // Fold the changed state of the receiver and the index into the dirty flags
                        if ((p3 and 14) == 0) {
                            tmp0 = tmp0 or if (tmp2_group.g(p0)) 4 else 2
                        }
                        // Same pattern as the receiver check above. Bits 16 and 32 come from the
                        // index only when the caller left mask 112 clear, just as bits 2 and 4 did
                        // for mask 14.
                        if ((p3 and 112) == 0) {
                            tmp0 = tmp0 or if (tmp2_group.e(index)) 32 else 16
                        }
                        // Worked example: with p3 = 0 and both checks false, tmp0 is 2 or 16 = 18.
                        // Then 18 and 731 is 18, not 146, so the row is built. Reaching 146 needs
                        // bit 128, which only p3 can supply.
                        if ((tmp0 and 731) == 146 && tmp2_group.C()) {
                            tmp2_group.X()
                        } else {
                            // The row data and the filter are read on each pass through this
                            // branch, so new search text reaches every row built afterwards.
                            val data = items[index]
                            val filter = text.value
                            // Remembered handlers, recreated only when onEvent changes
                            tmp2_group.d0(1277353921)
                            val onEventChanged = tmp2_group.i(onEvent)
                            var onCategoryClicked = tmp2_group.F()
                            if (onEventChanged || onCategoryClicked == androidx.compose.runtime.l.a) {
                                onCategoryClicked = CategoryClickHandler(onEvent)
                                tmp2_group.p0(onCategoryClicked)
                            }
                            tmp2_group.u(false)
                            tmp2_group.d0(1277354054)
                            val onEventChangedForDetail = tmp2_group.i(onEvent)
                            var onPlatformSeeDetailClicked = tmp2_group.F()
                            if (onEventChangedForDetail || onPlatformSeeDetailClicked == androidx.compose.runtime.l.a) {
                                onPlatformSeeDetailClicked = CategoryEventHandler(onEvent)
                                tmp2_group.p0(onPlatformSeeDetailClicked)
                            }
                            tmp2_group.u(false)
                            // Unlike the two remembered handlers, the expanded-change handler is
                            // created anew on every pass and binds this row's data together with
                            // onEvent.
                            CategoryTimeLimitsItem(
                                data,
                                state = state,
                                onCategoryClicked = onCategoryClicked as (CustomTimeLimitsUiEvent) -> Unit,
                                onPlatformSeeDetailClicked = onPlatformSeeDetailClicked as (ParentalControlCategory) -> Unit,
                                onExpandedChanged = ExpandedChangeHandler2(data, onEvent),
                                filter = filter,
                                timeLimitActionValidator = timeLimitActionValidator,
                                tmp2_group,
                                72,
                                0
                            )
                        }
                    }
                },
                true,
                -632812321
            )
        )
        // Added after the category items and without any condition, so the feedback item follows
        // the last row and is present even when no category matched.
        LazyListScope.a(
            p0, com.afollestad.materialdialogs.utils.a.A(
                FeedbackItemContent2(state, onEvent, showFeedback),
                true,
                -983780643
            )
        )
    }
}
