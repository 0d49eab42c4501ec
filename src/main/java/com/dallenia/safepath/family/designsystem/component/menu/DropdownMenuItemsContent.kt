/*
 * Emits the items of a dropdown menu as a composable lambda that takes a layout scope, the
 * composer and change flags. Unless the flags allow a skip, it walks the actions in list order and
 * makes one item call for each, passing a label lambda built around the action and a click handler
 * that wraps the action and onClose. The composer keeps the click handler between passes.
 */
package com.dallenia.safepath.family.designsystem.component.menu

import androidx.compose.foundation.layout.f0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import kotlin.jvm.internal.Lambda

class DropdownMenuItemsContent(
    private val actions: List<TextAction>,
    private val onClose: () -> Unit,
    private val dirty: Int,
) : Lambda<Unit>(3), (f0, Composer, Int) -> Unit {
    override fun invoke(
        scope: f0,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
            // With changed set to 0x10 or 0x12 the masked value is 16, so a skipping composer
            // jumps ahead. With 0x11 or 0x50 the masked value is not 16, so every item is emitted
            // again.
            composer.skipToGroupEnd()
        } else {
            for (action in actions) {
                val label = androidx.compose.runtime.internal.composableLambda(composer, 888588891, true, MenuItemLabel(action))
                val composerImpl = composer as w0
                composerImpl.d0(511388516)
                val invalid = composerImpl.g(action) or composerImpl.g(onClose)
                // Reuse the remembered click handler unless its inputs changed
                var onClick = composerImpl.F()
                if (invalid || onClick == androidx.compose.runtime.l.a) {
                    onClick = MenuItemClick(action, onClose)
                    composerImpl.p0(onClick)
                }
                composerImpl.u(false)
                com.google.android.gms.common.wrappers.a.c(
                    label,
                    onClick as () -> Unit,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composer,
                    6,
                    508
                )
            }
        }
    }
}
