@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.combinedicons.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.utils.models.ImageSource
import com.dallenia.safepath.family.designsystem.component.combinedicons.IconSize

// Re-runs the combined icons composable with the captured arguments on recomposition.
class CombinedIconsLambda(
    private val mainResource: ImageSource,
    private val mainResourceBackground: Color2?,
    private val mainResourceBorder: Color2?,
    private val badgeResource: ImageSource,
    private val badgeBackground: Color2?,
    private val badgeBorder: Color2?,
    private val contentDescription: String?,
    private val isSelected: Boolean,
    private val mainResourceSize: IconSize,
    private val badgeResourceSize: IconSize,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Each argument is replayed in the exact order of `CombinedIcons`; adding a parameter there means adding
     * a field here in the same position.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // `changed or 1` marks the call as forced, and `defaultFlags` passes through unchanged so
        // defaulted parameters resolve the same way on every rerun.
        invokeComposable(
            { CombinedIcons(mainResource, mainResourceBackground, mainResourceBorder, badgeResource, badgeBackground, badgeBorder, contentDescription, isSelected, mainResourceSize, badgeResourceSize) },
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
