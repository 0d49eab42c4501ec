package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.runtime.m
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.dialog.DialogStateHolder
import kotlin.jvm.internal.Lambda
import kotlin.reflect.f0

/**
 * Restart lambda for LoadingDialogContent, holding its state, messages and close request.
 */
public class DialogLayout(
    private val `$state`: DialogStateHolder,
    private val `$loadingMessage`: TextSource?,
    private val `$successMessage`: TextSource?,
    private val `$closeRequest`: () -> Unit,
    private val `$$changed`: Int
) : Lambda<Unit>(2), (m, Int) -> Unit {
  public override operator fun invoke(composer: m, flags: Int) {
    // Bit 1 in the changed flags forces the rerun instead of a skip.
    BillingDebugUtils.LoadingDialogContent(`$state`, `$loadingMessage`, `$successMessage`, `$closeRequest`, composer,
        f0.L0(`$$changed` or 1))
  }
}
