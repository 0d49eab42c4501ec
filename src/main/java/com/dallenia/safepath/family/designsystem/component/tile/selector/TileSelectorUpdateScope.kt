package com.dallenia.safepath.family.designsystem.component.tile.selector

import androidx.compose.runtime.m
import androidx.compose.runtime.m2
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import kotlin.reflect.f0

/**
 * Recomposition entry that calls Content again with the captured arguments and with bit 1 forced
 * into changed.
 */
internal class TileSelectorUpdateScope(
    private val receiver: TileSelector,
    private val elements: List<TextAction>,
    private val selected: m2,
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, flag: Int) {
        receiver.Content(elements, selected, onClick, composer, f0.L0(changed or 1))
    }
}
