package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.foundation.lazy.k0

public suspend fun scrollToPreviousItem(listState: k0, index: Int) {
  var index = index
  val state: k0 = listState
  // Scrolls to index minus 1, so the item lands one place below the top; with index 0 the target
  // is -1.
  --index
  k0.f(state, index)
}
