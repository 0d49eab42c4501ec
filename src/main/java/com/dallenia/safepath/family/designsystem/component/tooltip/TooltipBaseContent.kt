/*
 * Column-scoped tooltip body that forwards the captured style, texts, icon, action and close
 * settings to Composables.TooltipContent. It first settles the scope's change bits. If the 0xe
 * bits of changed are empty, it asks the composer whether the scope changed and adds 4 if it did
 * or 2 if it did not. It then skips or forwards.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.fragment.callandtext.Composables
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource

class TooltipBaseContent(
    private val style: TooltipStyle,
    private val title: TextSource,
    private val body: TextSource,
    private val iconResId: Int?,
    private val action: TextAction,
    private val showCloseAction: Boolean,
    private val onCloseActionClick: () -> Unit,
    private val dirty: Int
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        var flags = changed
        if ((flags and 0xe) == 0) {
            flags = flags or (if (composer.changed(scope)) 4 else 2)
        }
        // A changed value of 16 with an unchanged scope gives 18, so this branch can skip. A
        // changed value of 0 gives 2, so the content always runs.
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Dirty is shifted right by 6 and kept per three-bit slot from 0x380 to 0x1c00000. For
            // example, 0x2000 lands at 0x80. Dirty's 0xe bits move left by 3 into 0x70.
            val shifted = dirty shr 6
            Composables.TooltipContent(
                scope,
                style,
                title,
                body,
                iconResId,
                action,
                showCloseAction,
                onCloseActionClick,
                composer,
                (flags and 0xe) or (dirty shl 3 and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                    (0xe000 and shifted) or (0x70000 and shifted) or (0x380000 and shifted) or
                    (shifted and 0x1c00000),
                0
            )
        }
    }
}
