/*
 * Restart lambda for ItemPickerDialog.ItemPicker that repeats the call with the captured start
 * item (possibly null), item list and change callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.dialog

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.dialog.internal.PickerItem
import kotlin.jvm.internal.Lambda

public class ItemPickerLambda(
  private val `$tmp0_rcvr`: ItemPickerDialog,
  private val `$startItem`: PickerItem?,
  private val `$items`: List<PickerItem>,
  private val `$onValueChange`: (PickerItem) -> Unit,
  private val `$$changed`: Int,
  private val `$$default`: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  public override operator fun invoke(composer: Composer, flags: Int) {
    // The changed word gets its low bit set to force recomposition, the default mask is forwarded
    // as is, and the flags argument is unused.
    `$tmp0_rcvr`.ItemPicker(`$startItem`, `$items`, `$onValueChange`, composer,
      updateChangedFlags(`$$changed` or 1), `$$default`)
  }
}
