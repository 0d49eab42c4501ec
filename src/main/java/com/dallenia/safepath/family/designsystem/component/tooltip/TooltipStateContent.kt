/*
 * Captures a full set of arguments for owner.Tooltip, from the TooltipState and tag to the
 * outside-click flag, so that the call can be run again with a given Composer. The incoming
 * changed value is not used. Instead, changedFlags is passed with bit 1 set through
 * updateChangedFlags, and defaultFlags is passed as stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.tooltip

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource

// Restarts the tooltip with the captured arguments when its scope recomposes.
class TooltipStateContent(
    private val owner: TooltipSizedContentOwner,
    private val state: TooltipState,
    private val style: TooltipStyle,
    private val tag: String,
    private val title: TextSource,
    private val body: TextSource,
    private val iconResId: Int?,
    private val action: TextAction,
    private val showCloseAction: Boolean,
    private val closeOnOutsideClick: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The replay goes through the captured owner instance with the same state object. A
        // changedFlags value of 0 arrives as 1.
        owner.Tooltip(
            state,
            style,
            tag,
            title,
            body,
            iconResId,
            action,
            showCloseAction,
            closeOnOutsideClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
