package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.runtime.l4
import androidx.compose.runtime.m2
import kotlin.jvm.internal.Lambda

class ItemHeightSetter(
    private val itemHeightPixels: m2,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * The size arrives untyped and must be an IntSize-style packed value, or the cast throws.
     */
    override fun invoke(
        size: Any?,
    ) {
        val packedSize = (size as androidx.compose.ui.unit.i).a
        // The low 32 bits of the packed size hold the height
        (itemHeightPixels as l4).d((packedSize and 0xffffffffL).toInt())
    }
}
