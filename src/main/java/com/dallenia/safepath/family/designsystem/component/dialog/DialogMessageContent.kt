/*
 * Restart lambda that calls Dialogs.MessageDialog again with the captured receiver and message,
 * which may be null; the flags argument of invoke is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.dialog

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import kotlin.jvm.internal.Lambda

public class DialogMessageContent(
    private val `$tmp0_rcvr`: Dialogs,
    private val `$message`: TextSource?,
    private val `$$changed`: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  public override operator fun invoke(composer: Composer, flags: Int) {
    // Setting the low bit of the captured changed word forces the repeated call to recompose.
    `$tmp0_rcvr`.MessageDialog(`$message`, composer, updateChangedFlags(`$$changed` or 1))
  }
}
