/*
 * Builds the scaffold body for the given padding. It first renders the optional bottom sheet slot,
 * then fills the size and applies the padding and optional horizontal spacing. It adds vertical
 * scrolling when a scroll state exists and hands the modifier and content to ScaffoldBody. The
 * scroll modifier is remembered across compositions and rebuilt only when the scroll state
 * changes.
 */
package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.Selectable

class BottomSheetContent(private val dsBottomSheet : Function2<Composer?, Int?, Selectable>?, private val dirty : Int, private val hasHorizontalPadding : Boolean, private val scrollState: ScrollState?, private val content: Function3<ColumnScope, Composer, Int, Unit>) : Function3<PaddingValues, Composer, Int, Unit> {
    override operator fun invoke(paddingValues : PaddingValues, composer : Composer, changedFlags : Int) {
        var changed = changedFlags
        // When the caller left the padding's bits unknown (0), the composer decides: 0x4 marks the
        // padding changed and 0x2 marks it unchanged.
        if (changed and 0b1110 == 0) {
            changed = changed or if ((composer as Composer).changed(paddingValues)) 0x4 else 0x2
        }
        // Skips only when bit 0 is clear and both tracked parameters report unchanged, as in
        // changed = 0x12.
        if (changed and 0b1011011 == 0x12 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val w1 = composer
            // The group start and the end after it must stay paired, even when the sheet slot
            // is null.
            w1.startReplaceableGroup(-876412502)
            if (dsBottomSheet != null) {
                val bottomSheet = dsBottomSheet(w1, dirty shr 0xC and 0b1110)
            }
            w1.endReplaceableGroup()
            // Horizontal padding is mediumSpacing dp when enabled and 0 dp otherwise.
            val modifier = Modifier.fillMaxSize().padding(paddingValues)
                .padding(horizontal = (if (hasHorizontalPadding) DSThemes.mediumSpacing else 0f).dp)
            val hasScroll = scrollState != null
            w1.startReplaceableGroup(1157296644)
            val changed_ii = w1.changed(scrollState)
            var rememberedValue = w1.rememberedValue()
            // Composer.Empty marks the first composition, when nothing has been remembered yet.
            if (changed_ii || rememberedValue === Composer.Empty) {
                rememberedValue = ScrollModifier(scrollState)
                w1.updateRememberedValue(rememberedValue)
            }

            w1.endReplaceableGroup()
            // The remembered slot only ever holds a ScrollModifier, so the cast holds. It is
            // applied only when a scroll state exists.
            @Suppress("UNCHECKED_CAST")
            val modifier2 = if (hasScroll) (rememberedValue as (Modifier) -> Modifier).invoke(modifier) else modifier
            // The content receives the column scope, with the low bits marked static.
            invokeComposable({ ScaffoldBody(modifier2, content) }, w1, 0)
        }
    }
}
