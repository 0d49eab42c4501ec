package com.att.securefamilyplus.activities.parentalcontrol.contentfilters

import androidx.compose.foundation.lazy.LazyListState
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersHelpScreenData
import kotlinx.coroutines.CoroutineScope

/** Scrolls the help list to the position requested by the screen data. */
fun scrollToScreenDataIndex(
  scrollState: LazyListState,
  screenData: ContentFiltersHelpScreenData
): suspend CoroutineScope.() -> Unit = {
  scrollState.scrollToItem(screenData.scrollToPosition)
}
