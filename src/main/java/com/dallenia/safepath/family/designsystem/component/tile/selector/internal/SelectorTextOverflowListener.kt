/*
 * Records in shared state whether any text layout it has seen overflowed its bounds.
 */
package com.dallenia.safepath.family.designsystem.component.tile.selector.internal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

class SelectorTextOverflowListener(
    val hasOverflow: MutableState<Boolean>,
) : Function1<TextLayoutResult, Unit> {
  override fun invoke(textLayoutResult: TextLayoutResult) {
    // Once an overflow has been seen it stays flagged.
    if (hasOverflow.value.not()) {
      // If layouts report true and then false, the state stays true; only a write from elsewhere
      // can clear it.
      hasOverflow.value = textLayoutResult.hasVisualOverflow
    }
  }
}
