package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.foundation.lazy.d
import androidx.compose.foundation.lazy.k0
import androidx.compose.material3.ha
import androidx.compose.runtime.a5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.m2
import androidx.compose.runtime.w0
import androidx.compose.ui.text.j0
import com.dallenia.safepath.family.core.debug.billing.SharedComposables
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.component.dialog.DialogStrings
import kotlin.jvm.internal.Lambda

class LazyItemContent(
    private val selectable: a5<Int>,
    private val coroutineScope: kotlinx.coroutines.b0,
    private val listState: k0,
    private val itemHeightPixels: m2,
    private val loop: Boolean,
    private val mutableList: List<String>,
) : Lambda<Unit>(4),
    Function4<d, Int, Composer, Int, Unit> {
    /**
     * Follows the Compose restart pattern: changed carries stability bits for each parameter and
     * is widened locally before the skip check.
     */
    override fun invoke(
        scope: d,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // When the caller passed no information about index, the composer compares it to the last
        // value: 32 marks it changed and 16 unchanged.
        if (changed and 0x70 == 0) {
            changed = changed or if ((composer as w0).e(index)) 32 else 16
        }
        // Skip the item when nothing it depends on has changed
        if (changed and 0x2d1 == 0x90 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val selectedItem = (selectable.value == index)

            // In looping mode index can exceed the list size, so it wraps; for example index 12
            // over 5 items shows item 2. An empty list would divide by zero here.
            val item = if (loop) mutableList[index % mutableList.size] else mutableList[index]
            val composerImpl = composer as w0
            // Each group start here is paired with a later u(false) call; the order must stay
            // balanced or the composer's slot table is corrupted.
            composerImpl.d0(-1621117112)
            val upButtonLabel =
                com.afollestad.materialdialogs.utils.a.A0(DialogStrings.ads_swipe_up_and_down, composerImpl)
            val accessibilityLabel =
                android.support.v4.media.c.o(item, upButtonLabel)
            val isSelectedText = com.afollestad.materialdialogs.utils.a.A0(androidx.compose.ui.s.selected, composerImpl)
            val empty = androidx.compose.runtime.l.a
            val baseModifier = androidx.compose.ui.m.c
            val modifier: androidx.compose.ui.p =
                when {
                    // Empty items get no click handler and no selection semantics, so padding
                    // entries at the ends of the list cannot be chosen.
                    item.isNotEmpty() -> {
                        composerImpl.d0(1618982084)
                        val semanticsInvalid =
                            composerImpl.g(selectedItem) or composerImpl.g(isSelectedText) or
                                composerImpl.g(accessibilityLabel)
                        var semanticsBlock = composerImpl.F()
                        // The semantics block is rebuilt only when the selection state or a label
                        // changes; otherwise the cached instance is reused, so the modifier stays
                        // equal across recompositions.
                        if (semanticsInvalid || semanticsBlock === empty) {
                            semanticsBlock = ItemSemantics(selectedItem, isSelectedText, accessibilityLabel)
                            composerImpl.p0(semanticsBlock)
                        }
                        composerImpl.u(false)
                        SharedComposables.combineModifiers(
                            androidx.compose.ui.semantics.l.b(
                                baseModifier,
                                false,
                                semanticsBlock as Function1<androidx.compose.ui.semantics.x, Unit>,
                            ),
                            ClickHandler(selectedItem, coroutineScope, listState, index),
                        )
                    }
                    else -> androidx.compose.ui.semantics.l.a(baseModifier, ClickIgnore)
                }
            composerImpl.u(false)

            val textStyle: j0 = DSThemes.typography(composer).titleMedium.strong()
            val textColor =
                androidx.compose.ui.graphics.y.c(DSThemes.colorScheme(composer).onBackground.value)
            val heightState = itemHeightPixels
            composerImpl.d0(1157296644)
            val heightStateChanged = composerImpl.g(heightState)
            var sizeBlock = composerImpl.F()
            // The size callback is cached per height state, so a new lambda is created only when
            // that state object changes.
            if (heightStateChanged || sizeBlock === empty) {
                sizeBlock = ItemHeightSetter(heightState)
                composerImpl.p0(sizeBlock)
            }
            composerImpl.u(false)
            // maxLines is 1 and overflow mode is 2, so long entries stay on one line and are cut
            // off instead of changing the row height.
            ha.b(
                item,
                androidx.compose.foundation.layout.b.p(
                    androidx.compose.ui.layout.v.o(
                        modifier,
                        sizeBlock as Function1<androidx.compose.ui.unit.i, Unit>,
                    ),
                    16,
                ),
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                textStyle,
                composerImpl,
                0,
                3120,
                55288,
            )
        }
    }
}
