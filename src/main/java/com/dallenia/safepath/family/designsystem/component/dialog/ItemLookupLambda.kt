package com.dallenia.safepath.family.designsystem.component.dialog

import com.dallenia.safepath.family.designsystem.component.dialog.internal.PickerItem
import kotlin.jvm.internal.Lambda

/**
 * Maps a selected text back to its PickerItem before calling onValueChange.
 */
public class ItemLookupLambda(
  private val `$items`: List<PickerItem>,
  private val `$onValueChange`: (PickerItem) -> Unit
) : Lambda<Unit>(1), (String) -> Unit {
  public override operator fun invoke(text: String) {
    // Forwards the first item whose text matches the selected value, if any
    val item: PickerItem? = `$items`.firstOrNull { it.text == text }
    // With no match, or with duplicate texts past the first, nothing more is reported.
    if (item != null) {
      `$onValueChange`.invoke(item)
    }
  }
}
