/*
 * Keeps every argument of one SharedComposables.AppDialog call so Compose can restart that call on
 * its own; invoke re-calls AppDialog with the stored values, passes the stored default mask
 * unchanged, and sets the low bit of the stored changed mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.c0
import com.dallenia.safepath.family.core.debug.billing.SharedComposables
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import kotlin.jvm.internal.Lambda

/** Re-invokes AppDialog with the captured arguments when its scope recomposes. */
class DialogContentLambda(
    private val title: String,
    private val description: TextSource,
    private val positiveButtonText: String,
    private val positiveOnClick: () -> Unit,
    private val positiveIsCritical: Boolean,
    private val negativeButtonText: String,
    private val negativeOnClick: () -> Unit,
    private val negativeIsCritical: Boolean,
    private val onDismissListener: () -> Unit,
    private val properties: c0,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The flags argument is ignored; only the changed and default values captured at construction
     * reach AppDialog.
     */
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Setting bit 0 via changed or 0x1 makes the restarted AppDialog recompose instead of
        // skipping, even when every captured argument equals its last value.
        SharedComposables.AppDialog(
            title,
            description,
            positiveButtonText,
            positiveOnClick,
            positiveIsCritical,
            negativeButtonText,
            negativeOnClick,
            negativeIsCritical,
            onDismissListener,
            properties,
            composer,
            updateChangedFlags(changed or 0x1),
            default,
        )
    }
}
