/*
 * Tap handler for a list item that launches scrollToPreviousItem in the captured scope only when
 * the item is not centered.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

public class ScrollToItemAction(
  private val `$isCenter`: Boolean,
  private val `$coroutineScope`: CoroutineScope,
  private val `$listState`: LazyListState,
  private val `$index`: Int
) : Lambda<Unit>(0), () -> Unit {
  public override operator fun invoke() {
    // Tapping an item that is not centered scrolls it into the center
    if (!`$isCenter`) {
      `$coroutineScope`.launch {
        // Passes the item's own index, and the callee scrolls to index minus one, so 6 becomes 5.
        scrollToPreviousItem(`$listState`, `$index`)
      }
    }
  }
}
