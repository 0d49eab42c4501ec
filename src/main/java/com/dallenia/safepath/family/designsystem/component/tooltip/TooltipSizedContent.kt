/*
 * Stores the arguments of one a.r call, including the nullable shape, the maximum available size
 * as a Long and the close callback, so the call can be replayed with a new Composer. Invoking it
 * does not use the incoming changed value. It passes changedFlags with the lowest bit forced on
 * through updateChangedFlags, and it hands defaultFlags over unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.tooltip

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.tooltip.internal.TooltipShape

// Restarts the sized tooltip content with the captured arguments when its scope recomposes.
class TooltipSizedContent(
    private val style: TooltipStyle,
    private val orientation: TooltipOrientation,
    private val shape: TooltipShape?,
    private val maxAvailableSize: Long,
    private val title: TextSource,
    private val body: TextSource,
    private val iconResId: Int?,
    private val action: TextAction,
    private val showCloseAction: Boolean,
    private val onCloseActionClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The arguments are in the same order as TooltipBodyContent's call to a.r. For example, a
        // changedFlags value of 0x1c00 arrives as 0x1c01 before updateChangedFlags runs.
        com.afollestad.materialdialogs.utils.a.r(
            style,
            orientation,
            shape,
            maxAvailableSize,
            title,
            body,
            iconResId,
            action,
            showCloseAction,
            onCloseActionClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
