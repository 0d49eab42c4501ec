/*
 * Restart lambda that calls BillingDebugUtils.LoadingDialogContent again with the captured state
 * holder, both messages and the close callback, so that content can recompose on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.dialog.DialogStateHolder
import kotlin.jvm.internal.Lambda

public class DialogLayout(
    private val `$state`: DialogStateHolder,
    private val `$loadingMessage`: TextSource?,
    private val `$successMessage`: TextSource?,
    private val `$closeRequest`: () -> Unit,
    private val `$$changed`: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  public override operator fun invoke(composer: Composer, flags: Int) {
    // Only one changed word is captured and no default mask; its low bit is set to force
    // recomposition, and the flags argument is not used.
    BillingDebugUtils.LoadingDialogContent(`$state`, `$loadingMessage`, `$successMessage`, `$closeRequest`, composer,
        updateChangedFlags(`$$changed` or 1))
  }
}
