/*
 * Restart lambda for Dialogs.AlertDialog: it captures the receiver, every dialog argument and
 * three mask words, and invoke calls AlertDialog again with exactly those values so the dialog can
 * recompose on its own. The flags argument passed to invoke is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.dialog

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import kotlin.jvm.internal.Lambda

public class DialogLambda(
    private val `$tmp0_rcvr`: Dialogs,
    private val `$title`: String,
    private val `$description`: TextSource?,
    private val `$positiveButtonText`: String,
    private val `$positiveIsCritical`: Boolean,
    private val `$positiveOnClick`: () -> Unit,
    private val `$negativeButtonText`: String?,
    private val `$negativeIsCritical`: Boolean,
    private val `$negativeOnClick`: (() -> Unit)?,
    private val `$properties`: DialogProperties,
    private val `$onDismissListener`: (() -> Unit)?,
    private val `$$changed`: Int,
    private val `$$changed1`: Int,
    private val `$$default`: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  public override operator fun invoke(composer: Composer, flags: Int) {
    // The first changed word gets its low bit set before updateChangedFlags, which Compose reads
    // as a forced recomposition; the second changed word and the default mask pass through without
    // that bit.
    `$tmp0_rcvr`.AlertDialog(`$title`, `$description`, `$positiveButtonText`, `$positiveIsCritical`,
        `$positiveOnClick`, `$negativeButtonText`, `$negativeIsCritical`, `$negativeOnClick`,
        `$properties`, `$onDismissListener`, composer, updateChangedFlags(`$$changed` or 1), updateChangedFlags(`$$changed1`),
        `$$default`)
  }
}
