package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

class ItemHeightSetter(
    private val itemHeightPixels: MutableIntState,
) : Lambda<Unit>(1), Function1<IntSize, Unit> {
    /**
     * Keeps the measured item height.
     */
    override fun invoke(
        size: IntSize,
    ) {
        // The height of the measured item, in pixels
        itemHeightPixels.intValue = size.height
    }
}
