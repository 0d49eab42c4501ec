/*
 * Draws the body of the content filters bottom sheet as nested layout nodes: a box, a column
 * inside it, an optional header with a divider, and one clickable row for each entry in actions.
 * Every node is built with the same steps: open a group, get a measure policy, read the key hash
 * and local map, create or reuse the node, push the policy and map through ComposeUpdater.update,
 * then call materializeAndStartGroup. bottomSheetData and actions are read while the body runs.
 * Each row's click goes to its own BottomSheetActionClick, which holds that row's action and
 * showBottomSheet.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.c4
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetAction

internal class ContentFiltersBottomSheetContent(
    private val bottomSheetData: MutableState<BottomSheetData>,
    private val actions: MutableState<List<BottomSheetAction>>,
    private val showBottomSheet: MutableState<Boolean>
) : (androidx.compose.material3.o6, Composer, Int) -> Unit {
    override fun invoke(p1: androidx.compose.material3.o6, composer: Composer, p3: Int) {
        if ((p3 and 0x51) == 0x10 && (composer as w0).C()) {
            (composer as w0).X()
            return
        }
        // modifier is the base of every modifier chain here. The box, the column, the divider and
        // each row all start from f2.e(modifier, 1.0f).
        val modifier = androidx.compose.ui.m.c
        val boxModifier = androidx.compose.foundation.layout.f2.r(
            androidx.compose.foundation.layout.f2.e(modifier, 1.0f)
        )
        val composerImpl = composer as w0

        // Outer box spanning the sheet width
        composerImpl.d0(733328855)
        val boxMeasurePolicy = androidx.compose.foundation.layout.v.c(androidx.compose.ui.a.a, false, composerImpl)
        composerImpl.d0(-1323940314)
        // The key hash and local map are read before the node is created or reused. They are
        // written to the node after that, through ComposeUpdater.update and setCompositeKeyHash.
        val boxKeyHash = composerImpl.N
        val boxLocalMap = composerImpl.p()
        val nodeFactory = androidx.compose.ui.node.n.b
        val boxContent = androidx.compose.ui.layout.v.m(boxModifier)
        // hasValidApplier is worked out once from a_3. The column check and every row check reuse
        // it, so all of them get the box's result.
        val hasValidApplier = composerImpl.a_3 is androidx.compose.runtime.e<*>
        if (!hasValidApplier) {
            com.bumptech.glide.DisplayHelpers.p0()
        }
        composerImpl.g0()
        if (composerImpl.M) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.r0()
        }
        // The measure policy and local map setters are taken once here. The column reuses them,
        // and each row reads the same node.n fields again.
        val setMeasurePolicy = androidx.compose.ui.node.n.e
        ComposeUpdater.update(composerImpl, boxMeasurePolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.n.d
        ComposeUpdater.update(composerImpl, boxLocalMap, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.n.f
        // setCompositeKeyHash runs when M is true or F() differs from boxKeyHash. When M is false
        // and F() already equals boxKeyHash, the write is skipped.
        if (composerImpl.M || composerImpl.F() != boxKeyHash) {
            android.support.v4.media.SharedSnippets.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        // Starts the box's content group with key 2058660585. The column and everything in it are
        // built inside this group.
        android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, boxContent, c4(composerImpl), composerImpl, 2058660585)

        // Column with vertical padding holding the header and the actions
        val columnBaseModifier = androidx.compose.foundation.layout.f2.e(modifier, 1.0f)
        // spacing (16) is the only value passed to the padding calls in this sheet: the column's,
        // the header's, the divider's and each row's. Changing it moves all four together.
        val spacing = 16f
        val columnModifier = androidx.compose.foundation.layout.b.r(columnBaseModifier, 0.0f, spacing, 1)
        composerImpl.d0(-483455358)
        val columnMeasurePolicy = androidx.compose.foundation.layout.e0.a(
            androidx.compose.foundation.layout.l.c,
            androidx.compose.ui.a.k,
            composerImpl
        )
        composerImpl.d0(-1323940314)
        val columnKeyHash = composerImpl.N
        val columnLocalMap = composerImpl.p()
        val columnContent = androidx.compose.ui.layout.v.m(columnModifier)
        if (!hasValidApplier) {
            com.bumptech.glide.DisplayHelpers.p0()
        }
        composerImpl.g0()
        if (composerImpl.M) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.r0()
        }
        ComposeUpdater.update(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        ComposeUpdater.update(composerImpl, columnLocalMap, setLocalMap)
        if (composerImpl.M || composerImpl.F() != columnKeyHash) {
            android.support.v4.media.SharedSnippets.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, columnContent, c4(composerImpl), composerImpl, 2058660585)

        // Optional header followed by a divider
        val header = bottomSheetData.value.header
        // d0 here and u(false) after the if bracket both paths. A null header and a non-null
        // header therefore go through the same open and close.
        composerImpl.d0(-713241464)
        if (header != null) {
            androidx.compose.material3.ha.b(
                header,
                androidx.compose.foundation.layout.b.p(modifier, spacing),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                androidx.compose.ui.text.j0.a(
                    16777211,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    androidx.compose.material3.v2.f(composerImpl).i,
                    null,
                    androidx.compose.ui.text.font.f0.h
                ),
                composerImpl,
                48,
                0,
                65532
            )
            // The divider is drawn only inside the header branch, so a sheet without a header
            // never shows a divider line.
            RxSchedulers.divider(
                androidx.compose.foundation.layout.b.r(
                    androidx.compose.foundation.layout.f2.e(modifier, 1.0f),
                    spacing,
                    0.0f,
                    2
                ),
                0.5f,
                androidx.compose.ui.graphics.r.b(androidx.compose.material3.v2.e(composerImpl).c(), 0.1f),
                composerImpl,
                54,
                0
            )
        }
        // Closes the header bracket on both paths, before the action loop opens its own group.
        composerImpl.u(false)

        // One clickable row per action; "Block" is shown in the critical colour
        composerImpl.d0(10586821)
        // Rows follow the order of actions.value. If the list is empty, the column holds only the
        // header, or nothing when header is null too. Each pass builds a new
        // BottomSheetActionClick, so a tap acts on that row's own action.
        for (action in actions.value) {
            val rowModifier = androidx.compose.foundation.layout.b.p(
                androidx.compose.foundation.r.h(
                    androidx.compose.foundation.layout.f2.e(modifier, 1.0f),
                    BottomSheetActionClick(action, showBottomSheet)
                ),
                spacing
            )
            composerImpl.d0(693286680)
            val rowMeasurePolicy = androidx.compose.foundation.layout.c2.a(
                androidx.compose.foundation.layout.l.a,
                androidx.compose.ui.a.h,
                composerImpl
            )
            composerImpl.d0(-1323940314)
            val rowKeyHash = composerImpl.N
            val rowLocalMap = composerImpl.p()
            val rowNodeFactory = androidx.compose.ui.node.n.b
            val rowContent = androidx.compose.ui.layout.v.m(rowModifier)
            // This reuses the hasValidApplier value from the box, not a fresh check per row.
            if (!hasValidApplier) {
                com.bumptech.glide.DisplayHelpers.p0()
            }
            composerImpl.g0()
            if (composerImpl.M) {
                composerImpl.o(rowNodeFactory)
            } else {
                composerImpl.r0()
            }
            ComposeUpdater.update(composerImpl, rowMeasurePolicy, androidx.compose.ui.node.n.e)
            ComposeUpdater.update(composerImpl, rowLocalMap, androidx.compose.ui.node.n.d)
            val rowSetKeyHash = androidx.compose.ui.node.n.f
            if (composerImpl.M || composerImpl.F() != rowKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, rowContent, c4(composerImpl), composerImpl, 2058660585)
            val str = action.label
            composerImpl.d0(1711039033)
            // The label is compared as exact text. "Block" gets the critical colour from DSThemes,
            // but "block" or "Block " gets r.b, like every other label.
            val textColor = if (action.label == "Block") {
                androidx.compose.ui.graphics.y.c(DSThemes.colors(composerImpl).critical.argb)
            } else {
                androidx.compose.ui.graphics.r.b
            }
            composerImpl.u(false)
            androidx.compose.material3.ha.b(
                str,
                null,
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl,
                0,
                0,
                131066
            )
            // Runs once per action, right after that row's text. It uses different flags from the
            // two calls after the loop.
            androidx.compose.foundation.j3.D(composerImpl, false, true, false, false)
        }
        // The two identical calls after the loop line up with the two content groups started above
        // for the column and the box. Adding or removing a nested layout needs a matching change
        // here.
        androidx.compose.foundation.j3.D(composerImpl, false, false, true, false)
        androidx.compose.foundation.j3.D(composerImpl, false, false, true, false)
        composerImpl.u(false)
    }
}
