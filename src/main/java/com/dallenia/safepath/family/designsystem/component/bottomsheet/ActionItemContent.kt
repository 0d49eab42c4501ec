package com.dallenia.safepath.family.designsystem.component.bottomsheet

import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.c2
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.lazy.d
import androidx.compose.material3.ha
import androidx.compose.material3.m2
import androidx.compose.material3.o6
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import androidx.compose.ui.graphics.r
import androidx.compose.ui.graphics.y
import androidx.compose.ui.layout.v
import androidx.compose.ui.node.n
import androidx.compose.ui.platform.s
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.extensions.ClickableModifierFactory
import kotlinx.coroutines.b0

/**
 * Draws one row of the action list: an optional icon box and a single-line label, the whole row
 * clicking through to DismissSheetLambda.
 */
class ActionItemContent(
    private val items: List<BottomSheetAction>,
    private val coroutineScope: b0,
    private val sheetState: o6,
    private val onDismissListener: () -> Unit,
) : (d, Int, Composer, Int) -> Unit {
    override operator fun invoke(lazyItem: d, idx: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller passes no change bits for the lazy item, compare it here and record 4
        // for changed or 2 for unchanged.
        if (changed and 0xe == 0) {
            dirty = (if ((composer as Composer).changed(lazyItem)) 4 else 2) or changed
        }
        // The same for the index, in the next bit group: 32 for changed, 16 for unchanged.
        if (changed and 0x70 == 0) {
            dirty = dirty or (if ((composer as w0).e(idx)) 32 else 16)
        }
        // Skips the row when its inputs are unchanged and the composer allows skipping
        if (dirty and 0x2db == 146 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The index comes from the item count given in ActionListContent, so it stays inside
            // items.
            val action = items[idx]
            val companion = androidx.compose.ui.m.c
            // Row height in dp; the icon box reuses it as its width, so the icon area is square.
            val rowHeight = 56f
            val rowModifier = ComposeUpdater.composed(
                f2.g(f2.e(companion, 1f), rowHeight),
                s.s,
                ClickableModifierFactory(
                    DismissSheetLambda(
                        coroutineScope,
                        action,
                        sheetState,
                        onDismissListener
                    )
                )
            )
            val w1 = composer as w0
            w1.d0(693286680)
            val rowPolicy = c2.a(androidx.compose.foundation.layout.l.a, androidx.compose.ui.a.i, composer)
            w1.d0(-1323940314)
            val rowLocals = w1.p()
            val nodeFactory = n.b
            val rowContent = v.m(rowModifier)
            // Nodes can only be emitted when the applier is of the expected type; otherwise p0 is
            // called before emitting.
            val isApplier = w1.a_3 is androidx.compose.runtime.e<*>
            if (!isApplier) {
                com.bumptech.glide.d.p0()
            }
            w1.g0()
            // While inserting, a new layout node is created; on recomposition the existing node is
            // reused.
            if (w1.M) {
                w1.o(nodeFactory)
            } else {
                w1.r0()
            }
            val setPolicy = n.e
            ComposeUpdater.updateNode(composer, rowPolicy, setPolicy)
            val setLocals = n.d
            rowContent.invoke(j3.f(composer, rowLocals, setLocals, composer), composer, 0)
            w1.d0(2058660585)
            w1.d0(-1119764735)
            // Rows without an icon skip the box entirely, so their label starts at the left edge.
            if (action.icon != null) {
                val iconModifier = b.p(f2.l(companion, rowHeight), 16f)
                w1.d0(733328855)
                val boxPolicy = androidx.compose.foundation.layout.v.c(androidx.compose.ui.a.d, false, composer)
                w1.d0(-1323940314)
                val boxLocals = w1.p()
                val boxContent = v.m(iconModifier)
                if (!isApplier) {
                    com.bumptech.glide.d.p0()
                }
                w1.g0()
                if (w1.M) {
                    w1.o(nodeFactory)
                } else {
                    w1.r0()
                }
                ComposeUpdater.updateNode(composer, boxPolicy, setPolicy)
                boxContent.invoke(j3.f(composer, boxLocals, setLocals, composer), composer, 0)
                w1.d0(2058660585)
                val icon = action.icon
                // Only IconAction draws an image; other icon types still take the box space but
                // leave it empty.
                if (icon is IconAction) {
                    w1.d0(1864693291)
                    m2.a(y.j(icon.image), icon.a, null, r.g, composer, 3080, 4)
                    w1.u(false)
                } else {
                    w1.d0(1864693727)
                    w1.u(false)
                }
                // Closes the groups and the node opened for the icon box; the open and close calls
                // must stay paired.
                j3.D(w1, false, true, false, false)
            }
            w1.u(false)
            val textModifier = b.r(f2.e(companion, 1f), 16f, 0f, 2)
            val text = action.text
            val textStyle = DSThemes.getTypography(composer).rowLabel.style()
            w1.d0(-1119762957)
            // Critical actions use the theme's critical colour; other actions use r.g.
            val textColor = if (action.isCritical) {
                y.c(DSThemes.getColorScheme(composer).critical.color)
            } else {
                r.g
            }
            w1.u(false)
            ha.b(
                text,
                textModifier,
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
                composer,
                48,
                3120,
                55288
            )
            // Closes the row's groups and node, matching the d0 calls made before the icon box.
            j3.D(w1, false, true, false, false)
        }
    }
}
