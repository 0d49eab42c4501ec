/*
 * Restart lambda for Dialogs.LoadingDialog: invoke repeats the call with the captured state
 * holder, both optional messages, the close callback and the captured masks, and ignores its own
 * flags argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.dialog

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import kotlin.jvm.internal.Lambda

public class DialogStateLambda(
    private val `$tmp0_rcvr`: Dialogs,
    private val `$state`: DialogStateHolder,
    private val `$loadingMessage`: TextSource?,
    private val `$successMessage`: TextSource?,
    private val `$closeRequest`: () -> Unit,
    private val `$$changed`: Int,
    private val `$$default`: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  public override operator fun invoke(composer: Composer, flags: Int) {
    // The changed word gets its low bit set to force recomposition; the default mask is forwarded
    // unchanged.
    `$tmp0_rcvr`.LoadingDialog(`$state`, `$loadingMessage`, `$successMessage`, `$closeRequest`, composer,
        updateChangedFlags(`$$changed` or 1), `$$default`)
  }
}
