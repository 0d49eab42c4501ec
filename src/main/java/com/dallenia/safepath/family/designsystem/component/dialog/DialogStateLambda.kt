package com.dallenia.safepath.family.designsystem.component.dialog

import androidx.compose.runtime.m
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import kotlin.jvm.internal.Lambda
import kotlin.reflect.f0

/**
 * Restart lambda for Dialogs.LoadingDialog, keeping state, messages and the close request between
 * recompositions.
 */
public class DialogStateLambda(
    private val `$tmp0_rcvr`: Dialogs,
    private val `$state`: DialogStateHolder,
    private val `$loadingMessage`: TextSource?,
    private val `$successMessage`: TextSource?,
    private val `$closeRequest`: () -> Unit,
    private val `$$changed`: Int,
    private val `$$default`: Int
) : Lambda<Unit>(2), (m, Int) -> Unit {
  public override operator fun invoke(composer: m, flags: Int) {
    // Forces recomposition through bit 1; the defaults mask is passed as captured.
    `$tmp0_rcvr`.LoadingDialog(`$state`, `$loadingMessage`, `$successMessage`, `$closeRequest`, composer,
        f0.L0(`$$changed` or 1), `$$default`)
  }
}
