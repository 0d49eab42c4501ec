/*
 * Lays out a padded Box node that holds the badge text and records how many lines that text wraps
 * to. On each composition it either skips, or starts the groups, creates or reuses the layout
 * node, and sets its measure policy. It then calls j0.j with a remembered callback that copies the
 * layout's line count into lineCount. The same MutableIntState is therefore both an input and an
 * output, and whoever reads it recomposes when the count changes.
 */
package com.dallenia.safepath.family.designsystem.component.listitem.internal

import androidx.compose.foundation.j3
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.TextLayoutResult
import androidx.work.impl.j0
import com.dallenia.safepath.family.core.geofence.NodeUpdater
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeDimensions
import kotlin.jvm.internal.Lambda

internal class ListItemTextContent(
    private val type: BadgeDimensions,
    private val text: TextSource,
    private val textStyle: TypeStyle,
    private val lineCount: MutableIntState,
    private val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, changed: Int) {
        // Runs the body unless the masked flags equal 2 and the composer may skip; with changed =
        // 2 and skipping on, it jumps straight to the group end.
        if ((changed and 0xb) != 2 || !p1.skipping) {
            // Box with vertical padding around the text
            val modifier = androidx.compose.foundation.layout.b.r(androidx.compose.ui.m.c, 0f, type.badgeFontPadding, 1)
            p1.startReplaceableGroup(733328855)
            val measurePolicy = androidx.compose.foundation.layout.v.c(androidx.compose.ui.a.a, false, p1)
            p1.startReplaceableGroup(-1323940314)
            val localMap = p1.currentCompositionLocalMap
            val factory = androidx.compose.ui.node.n.b
            val materializer = androidx.compose.ui.layout.v.m(modifier)
            if (p1.applier !is Applier<*>) {
                com.bumptech.glide.DisplayHelpers.p0()
            }
            p1.startReusableNode()
            // A node is created only while new content is being inserted; on recomposition the
            // existing node is reused instead.
            if (p1.inserting) {
                p1.createNode(factory)
            } else {
                p1.useNode()
            }
            NodeUpdater.set(p1, measurePolicy, androidx.compose.ui.node.n.e)
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, materializer, j3.g(p1, localMap, androidx.compose.ui.node.n.d, p1), p1, 2058660585)
            p1.startReplaceableGroup(1157296644)
            // The callback is rebuilt only when a different lineCount state is passed or nothing
            // is stored yet, so the same lambda instance survives recompositions.
            val lineCountChanged = p1.changed(lineCount)
            var onTextLayout = p1.rememberedValue()
            if (lineCountChanged || onTextLayout === Composer.Empty) {
                onTextLayout = TextLayoutLineCountLambda(lineCount)
                p1.updateRememberedValue(onTextLayout)
            }
            p1.endReplaceableGroup()
            // The flags move bits 16–18 of dirty to bits 1–3 and bits 19–21 to bits 4–6, so dirty
            // = 0x3F0000 gives 0x7E.
            j0.j(text, textStyle, null, null, null, false, false, onTextLayout as (TextLayoutResult) -> Unit, p1, dirty shr 15 and 0x70 or (dirty shr 15 and 0xe), 124)
            j3.D(p1, false, true, false, false)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
