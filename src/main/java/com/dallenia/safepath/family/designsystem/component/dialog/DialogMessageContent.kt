package com.dallenia.safepath.family.designsystem.component.dialog

import androidx.compose.runtime.m
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import kotlin.jvm.internal.Lambda
import kotlin.reflect.f0

/**
 * Restart lambda that reruns Dialogs.MessageDialog with the captured message.
 */
public class DialogMessageContent(
    private val `$tmp0_rcvr`: Dialogs,
    private val `$message`: TextSource?,
    private val `$$changed`: Int
) : Lambda<Unit>(2), (m, Int) -> Unit {
  public override operator fun invoke(composer: m, flags: Int) {
    // Setting bit 1 makes the restart recompose instead of skipping.
    `$tmp0_rcvr`.MessageDialog(`$message`, composer, f0.L0(`$$changed` or 1))
  }
}
