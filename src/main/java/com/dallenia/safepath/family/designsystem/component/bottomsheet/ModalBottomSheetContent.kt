package com.dallenia.safepath.family.designsystem.component.bottomsheet

import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.c2
import androidx.compose.foundation.layout.e0
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.g0
import androidx.compose.material3.ha
import androidx.compose.material3.o6
import androidx.compose.runtime.i1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import androidx.compose.runtime.x0
import androidx.compose.ui.layout.v
import androidx.compose.ui.node.n

import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.component.inputs.SearchInput
import com.dallenia.safepath.family.designsystem.component.inputs.SearchInputBase
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent

class ModalBottomSheetContent constructor(
    private val header: String?,
    private val dsSearchData: SearchInputBase?,
    private val changed: Int,
    private val actions: List<BottomSheetAction>,
    private val onDismissListener: () -> Unit

) : Function3<o6, Composer?, Int, Unit> {

    override fun invoke(
        sheetState: o6,
        composer: Composer?,
        flags: Int
    ) {
        var flags = flags
        // If the bits for sheetState (mask 0xe) are unset, they are set from the composer: 4 when
        // g(sheetState) is true, otherwise 2.
        if ((flags and 0xe) == 0) {
            flags = flags or (if ((composer as Composer).changed(sheetState)) 4 else 2)
        }
        val composerImpl = composer as w0
        // When the masked bits equal 18 and the composer reports C(), nothing is emitted for this
        // pass.
        if ((flags and 0x5b) == 18 && composerImpl.C()) {
            composerImpl.X();
            return
        }
        // remembered coroutine scope bound to the composition
        var scope = j3.h(composerImpl, 773894976, -492369756)
        // The scope is built only when the slot still holds the sentinel l.a. It is stored with
        // p0, so later passes reuse the same scope.
        if (scope === androidx.compose.runtime.l.a) {
            val contextScope = x0.i(composerImpl)
            val canceller = i1(contextScope)
            composerImpl.p0(canceller)
            scope = canceller
        }
        // Each d0 group opened here must be matched by a u(false) in the same order, or the groups
        // go out of balance.
        composerImpl.u(false)
        val coroutineScope = (scope as i1).a
        composerImpl.u(false)
        composerImpl.d0(-2061382997)
        val componentName = header
        val modifier = androidx.compose.ui.m.c
        val applier = composerImpl.a_3
        // The header row and its separator appear only when header is non-null. The d0/u pair
        // still runs either way.
        if (componentName != null) {
            // Full width, 56 high, with 16 of horizontal padding.
            val rowModifier = androidx.compose.foundation.layout.b.r(f2.g(f2.e(modifier, 1.0f), 56f), 16f, 0.0f, 2)
            val centerVertically = androidx.compose.ui.a.i
            val headerText = header
            val changedFlags = changed
            composerImpl.d0(693286680)
            val rowPolicy = c2.a(androidx.compose.foundation.layout.l.a, centerVertically, composerImpl)
            composerImpl.d0(-1323940314)
            val group = composerImpl.p()
            val factory = n.b
            val rowMaterializer = v.m(rowModifier)
            // Runs p0() whenever the applier is not an androidx.compose.runtime.e.
            if (applier !is androidx.compose.runtime.e) {
                com.bumptech.glide.d.p0()
            }
            composerImpl.g0()
            // When M is set, the node is created from the factory. Otherwise r0() is called
            // instead.
            if (composerImpl.M) {
                composerImpl.o(factory)
            } else {
                composerImpl.r0()
            }
            ComposeUpdater.set(composerImpl, rowPolicy, n.e)
            android.support.v4.media.c.z(0, rowMaterializer, j3.g(composerImpl, group, n.d, composerImpl), composerImpl, 2058660585)
            ha.b(
                headerText,
                f2.e(modifier, 1.0f),
                0L,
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
                DSThemes.getTypography(composerImpl).heading.textStyle(),
                composerImpl,
                (changedFlags and 0xe) or 0x30,
                3120,
                55292);
            j3.D(
                composerImpl, false, true, false,
                false
            )
            SeparatorComponent.Separator(DSThemes.getColorScheme(composerImpl).getOnSurfaceLight(), composerImpl, 0)
        }
        composerImpl.u(false)
        composerImpl.d0(-2061382227)
        val searchData = dsSearchData
        // The search input is shown only when search data is given.
        if (searchData != null) {
            // Bits 12 and up of changed give the search flags. For example, 0x2000 shr 12 = 2, and
            // 2 and 0xe = 2.
            SearchInput.Search(searchData, composerImpl, (changed shr 12) and 0xe)
        }
        composerImpl.u(false)
        val actionList = actions
        val dismissListener = onDismissListener
        composerImpl.d0(-483455358)
        val columnPolicy = e0.a(androidx.compose.foundation.layout.l.c, androidx.compose.ui.a.k, composerImpl)
        composerImpl.d0(-1323940314)
        val columnGroup = composerImpl.p()
        val columnFactory = n.b
        val columnMaterializer = v.m(modifier)
        if (applier !is androidx.compose.runtime.e) {
            com.bumptech.glide.d.p0()
        }
        composerImpl.g0()
        if (composerImpl.M) {
            composerImpl.o(columnFactory)
        } else {
            composerImpl.r0()
        }
        ComposeUpdater.set(composerImpl, columnPolicy, n.e)
        android.support.v4.media.c.z(0, columnMaterializer, j3.g(composerImpl, columnGroup, n.d, composerImpl), composerImpl, 2058660585)
        com.google.android.gms.common.wrappers.a.d(
            g0.a.c(modifier, 1.0f, true),
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            ActionListContent(actionList, coroutineScope, sheetState, dismissListener),
            composerImpl,
            0,
            254
        )
        com.bumptech.glide.c.k(104, composerImpl, 6)
        // These four calls close, in reverse order, the groups opened for the column.
        composerImpl.u(false)
        composerImpl.u(true)
        composerImpl.u(false)
        composerImpl.u(false)
    }
}
