@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.combinedicons.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.utils.models.ImageSource

// Re-runs the sized icon composable with the captured arguments on recomposition.
class SizedCombinedIconLambda(
    private val resource: ImageSource,
    private val contentDescription: String?,
    private val backgroundColor: Color2?,
    private val borderColor: Color2?,
    private val size: Float,
    private val assetSize: Float,
    private val isSelected: Boolean,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Replays the captured arguments into `SizedCombinedIcon` in declaration order, keeping `size` and
     * `assetSize` as separate floats exactly as first given.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Forcing bit 1 into `changed` makes the rerun recompose even when the arguments compare
        // equal to the previous pass.
        invokeComposable(
            { SizedCombinedIcon(resource, contentDescription, backgroundColor, borderColor, size, assetSize, isSelected) },
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
