/*
 * Draws the tappable filter icon: a row that holds one image and whose click runs an
 * InternalUiControlCallback for internalUiControl. The callback is stored per internalUiControl,
 * so it is kept across runs while the control stays the same. The row is built with the same steps
 * as the other layouts: measure policy, key hash and local map, node created or reused,
 * ComposeUpdater.update, then materializeAndStartGroup. The image is ic_filter_full when
 * uiState.filterState().isFull is true, and ic_filter otherwise.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.c4
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.geofence.ComposeUpdater

internal class ContentFiltersFilterIcon(
    private val internalUiControl: InternalUiControl,
    private val uiState: ContentFiltersUiState
) : (androidx.compose.foundation.layout.d2, Composer, Int) -> Unit {

    override fun invoke(entity: androidx.compose.foundation.layout.d2, composer: Composer, p3: Int) {
        if ((p3 and 0x51) == 0x10 && (composer as w0).C()) {
            (composer as w0).X()
            return
        }
        val modifier = androidx.compose.ui.m.c
        val composerImpl = composer as w0

        // Remembered click callback, recreated when the control changes
        composerImpl.d0(672134787)
        // A new callback is stored only when g(internalUiControl) returns true or F() returns l.a.
        // Otherwise the stored one is reused, so runs with the same control pass one lambda
        // instance to the click modifier.
        val changed = composerImpl.g(internalUiControl)
        var remembered = composerImpl.F()
        if (changed || remembered == androidx.compose.runtime.l.a) {
            remembered = InternalUiControlCallback(internalUiControl)
            composerImpl.p0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val clickHandler = remembered as () -> Unit
        composerImpl.u(false)
        // The click handler is added to the row, not the image, so a tap anywhere in the row runs
        // it.
        val rowModifier = androidx.compose.foundation.r.h(modifier, clickHandler)

        composerImpl.d0(693286680)
        val rowMeasurePolicy = androidx.compose.foundation.layout.c2.a(
            androidx.compose.foundation.layout.l.a,
            androidx.compose.ui.a.h,
            composerImpl
        )
        composerImpl.d0(-1323940314)
        val rowKeyHash = composerImpl.N
        val rowLocalMap = composerImpl.p()
        val nodeFactory = androidx.compose.ui.node.n.b
        val rowContent = androidx.compose.ui.layout.v.m(rowModifier)
        if (composerImpl.a_3 !is androidx.compose.runtime.e<*>) {
            com.bumptech.glide.DisplayHelpers.p0()
        }
        composerImpl.g0()
        if (composerImpl.M) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.r0()
        }
        ComposeUpdater.update(composerImpl, rowMeasurePolicy, androidx.compose.ui.node.n.e)
        ComposeUpdater.update(composerImpl, rowLocalMap, androidx.compose.ui.node.n.d)
        val setKeyHash = androidx.compose.ui.node.n.f
        // As in the other layouts, the key hash is written when M is true or when F() differs from
        // rowKeyHash.
        if (composerImpl.M || composerImpl.F() != rowKeyHash) {
            android.support.v4.media.SharedSnippets.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, rowContent, c4(composerImpl), composerImpl, 2058660585)

        // Full filter icon when the filter state says so
        val imagePainter: androidx.compose.ui.graphics.painter.b
        // filterState() is read each time the body runs, so the icon follows the current state.
        // For example, isFull true gives ic_filter_full and false gives ic_filter. Each branch has
        // its own group key, 1497014196 or 1497014284.
        if (uiState.filterState().isFull) {
            composerImpl.d0(1497014196)
            imagePainter = androidx.work.impl.j0.o0(DrawableIds.ic_filter_full, composerImpl)
            composerImpl.u(false)
        } else {
            composerImpl.d0(1497014284)
            imagePainter = androidx.work.impl.j0.o0(DrawableIds.ic_filter, composerImpl)
            composerImpl.u(false)
        }
        // The image gets b.r(modifier, 4f, 0.0f, 2) built on the plain base modifier, not on
        // rowModifier, so the click chain is not repeated on the image.
        androidx.compose.foundation.r.b(
            imagePainter,
            "",
            androidx.compose.foundation.layout.b.r(modifier, 4f, 0.0f, 2),
            null,
            null,
            0.0f,
            null,
            composerImpl,
            0x1B8,
            0x78
        )
        androidx.compose.foundation.j3.D(composerImpl, false, true, false, false)
    }
}
