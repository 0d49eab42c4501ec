@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.menu

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.d
import com.afollestad.materialdialogs.utils.b
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import kotlin.jvm.internal.Lambda

// Runs the dropdown menu again with the captured arguments on recomposition
class DropdownMenuContentWrapper(
    private val actions: List<TextAction>,
    private val expanded: Boolean,
    private val width: d?,
    private val onClose: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The force value is not read; the captured flags are passed on instead.
     */
    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        // Setting bit 1 on the changed flags forces the re-run to recompose rather than skip.
        b.b(actions, expanded, width, onClose, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
