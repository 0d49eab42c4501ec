/*
 * Scrolls listState so that the item just before index becomes the first one, so index 5 scrolls
 * to item 4.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.foundation.lazy.LazyListState

public suspend fun scrollToPreviousItem(listState: LazyListState, index: Int) {
  var index = index
  val state: LazyListState = listState
  --index
  state.scrollToItem(index)
}
