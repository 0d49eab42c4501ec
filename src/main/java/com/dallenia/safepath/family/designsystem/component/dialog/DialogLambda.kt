package com.dallenia.safepath.family.designsystem.component.dialog

import androidx.compose.runtime.m
import androidx.compose.ui.window.c0
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import kotlin.jvm.internal.Lambda
import kotlin.reflect.f0

/**
 * Restart lambda for Dialogs.AlertDialog, holding every argument of the original call so the
 * dialog can be recomposed on its own with the same inputs.
 */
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
    private val `$properties`: c0,
    private val `$onDismissListener`: (() -> Unit)?,
    private val `$$changed`: Int,
    private val `$$changed1`: Int,
    private val `$$default`: Int
) : Lambda<Unit>(2), (m, Int) -> Unit {
  public override operator fun invoke(composer: m, flags: Int) {
    // Or-ing 1 into the changed flags forces the call to run again rather than skip; the defaults
    // mask passes through unchanged.
    `$tmp0_rcvr`.AlertDialog(`$title`, `$description`, `$positiveButtonText`, `$positiveIsCritical`,
        `$positiveOnClick`, `$negativeButtonText`, `$negativeIsCritical`, `$negativeOnClick`,
        `$properties`, `$onDismissListener`, composer, f0.L0(`$$changed` or 1), f0.L0(`$$changed1`),
        `$$default`)
  }
}
