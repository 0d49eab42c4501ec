/*
 * Returns the list's first visible item index plus one, read fresh on each call; index 4 yields 5.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Lambda

public class NextIndexProvider(private val `$listState`: LazyListState) : Lambda<Int>(0), () -> Int {
  public override operator fun invoke(): Int = `$listState`.firstVisibleItemIndex + 1
}
