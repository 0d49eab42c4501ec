/*
 * Content lambda that receives the anchor position, the anchor size and the maximum available
 * size. It builds a TooltipShape from the state's placement and forwards everything to a.r
 * together with a TooltipDismissAction bound to the same state. Change bits are worked out per
 * argument. Each three-bit slot left empty in changed is filled by asking the composer about that
 * value.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.tooltip.internal.TooltipShape

class TooltipBodyContent(
    private val state: TooltipState,
    private val style: TooltipStyle,
    private val title: TextSource,
    private val body: TextSource,
    private val iconResId: Int?,
    private val action: TextAction,
    private val showCloseAction: Boolean,
    private val dirty: Int
) : (androidx.compose.ui.geometry.c, androidx.compose.ui.geometry.c, androidx.compose.ui.geometry.f, Composer, Int) -> Unit {

    override fun invoke(
        anchorPosition: androidx.compose.ui.geometry.c,
        anchorSize: androidx.compose.ui.geometry.c,
        positionSize: androidx.compose.ui.geometry.f,
        composer: Composer,
        changed: Int
    ) {
        // Each wrapper argument is read through its a property, and these raw values are what the
        // composer compares.
        val position = anchorPosition.a
        val size = anchorSize.a
        val maxAvailableSize = positionSize.a
        // For the slots 0xe, 0x70 and 0x380, a changed value adds 4, 32 or 256, and an unchanged
        // value adds 2, 16 or 128.
        var flags = if ((changed and 0xe) == 0) {
            (if (composer.changed(position)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            flags = flags or (if (composer.changed(size)) 32 else 16)
        }
        val dirtyFlags = if ((changed and 0x380) == 0) {
            flags or (if (composer.changed(maxAvailableSize)) 256 else 128)
        } else {
            flags
        }
        // Starting from a changed value of 0 with all three values unchanged, the flags are 146,
        // not 1170, so the body still runs. Skipping also needs the 1024 bit to come from changed.
        if ((dirtyFlags and 0x16db) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val isVisible = state.isVisible.value
            // The shape is keyed on the visibility state so it is rebuilt when it changes.
            composer.startMovableGroup(2074212369, isVisible)
            val shape = TooltipShape(state.placement.value, size, position)
            composer.endMovableGroup()
            // Dirty shifted left by 3 fills the slots from 0xe000 to 0xe000000. Dirty's 0x70 bits
            // move down into 0xe, and the maxAvailableSize slot 0x380 of dirtyFlags moves up to
            // 0x1c00.
            val shifted = dirty shl 3
            com.afollestad.materialdialogs.utils.a.r(
                style,
                state.placement.value,
                shape,
                maxAvailableSize,
                title,
                body,
                iconResId,
                action,
                showCloseAction,
                TooltipDismissAction(state),
                composer,
                (dirty shr 3 and 0xe) or (dirtyFlags shl 3 and 0x1c00) or (0xe000 and shifted) or
                    (0x70000 and shifted) or (0x380000 and shifted) or (0x1c00000 and shifted) or
                    (shifted and 0xe000000),
                0
            )
        }
    }
}
