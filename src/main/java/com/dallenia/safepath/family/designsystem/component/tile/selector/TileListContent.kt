/*
 * Composes one tile for each TextAction in presentedElements and hands each tile the current tile
 * size, four theme colours, its text, whether it is selected and a click handler. The handler is a
 * TileSelectionClick kept in the composition. It is rebuilt only when the selection state, the
 * index, onClick or the element changes, so recompositions with the same inputs pass the same
 * handler object.
 */
package com.dallenia.safepath.family.designsystem.component.tile.selector

import androidx.compose.foundation.layout.d2
import androidx.compose.runtime.l4
import androidx.compose.runtime.Composer
import androidx.compose.runtime.m2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.w0
import androidx.compose.ui.unit.d
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction

class TileListContent(
    private val presentedElements: List<TextAction>,
    private val tileSize: MutableState<d>,
    private val selected: m2,
    private val onClick: () -> Unit
) : Function3<d2, Composer, Int, Unit> {
    override fun invoke(scope: d2, composer: Composer, flag: Int) {
        // Flag 16 with a skipping composer keeps the previous tiles. Flag 17, or any flag with bit
        // 6 set, composes them again.
        if ((flag and 0x51) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            presentedElements.forEachIndexed { counter, element ->
                val tile = element as? TextAction
                if (tile != null) {
                    val size = tileSize.value.a
                    val bgColor = DSThemes.getColorScheme(composer).onBackgroundExtraLight
                    val strokeColor = DSThemes.getColorScheme(composer).accent
                    val textColor = DSThemes.getColorScheme(composer).onAccent
                    val textColorDef = DSThemes.getColorScheme(composer).onBackground
                    val text = tile.text
                    val selectedState = selected as l4
                    // With three elements and c() returning 1, only the tile at index 1 gets
                    // isSelected true.
                    val isSelected = counter == selectedState.c()
                    // Every value the handler captures is also a key, so a changed onClick or
                    // element never leaves an old handler in use.
                    val keys = arrayOf<Any?>(selectedState, counter, onClick, element)
                    val composerImpl = composer as w0
                    // Remembered click handler, recreated when any of the keys changes
                    composerImpl.d0(-568225417)
                    var invalid = false
                    // The results are combined with or rather than a short-circuit, so all four
                    // keys go to g on every pass and in the same order.
                    for (keyIndex in 0 until 4) {
                        invalid = invalid or composerImpl.g(keys[keyIndex])
                    }
                    var onTileClick = composerImpl.F()
                    if (invalid || onTileClick === androidx.compose.runtime.l.a) {
                        onTileClick = TileSelectionClick(selectedState, counter, onClick, element)
                        composerImpl.p0(onTileClick)
                    }
                    composerImpl.u(false)
                    androidx.work.impl.model.f.p(
                        size, bgColor, strokeColor, textColor, textColorDef, text, isSelected,
                        onTileClick as () -> Unit, composerImpl, 0, 0
                    )
                }
            }
        }
    }
}
