package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.foundation.d4
import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.e0
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.g0
import androidx.compose.foundation.layout.s1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import androidx.compose.ui.layout.v
import androidx.compose.ui.p
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.Selectable

class BottomSheetContent(private val dsBottomSheet : Function2<Composer?, Int?, Selectable>?, private val dirty : Int, private val hasHorizontalPadding : Boolean, private val scrollState: d4?, private val content: Function3<f0, Composer, Int, Unit>) : Function3<s1, Composer, Int, Unit> {
    override operator fun invoke(paddingValues : s1, composer : Composer, changedFlags : Int) {
        var changed = changedFlags
        // If the caller left the padding bits unset, they are marked as changed (0x4) or unchanged
        // (0x2) by comparing with the last composition.
        if (changed and 0b1110 == 0) {
            changed = changed or if ((composer as Composer).changed(paddingValues)) 0x4 else 0x2
        }
        // Skips only when padding and the other tracked parameters are unchanged and the composer
        // allows skipping.
        if (changed and 0b1011011 == 0x12 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val w1 = composer as w0
            // The group start and the u(false) after it must stay paired, even when the sheet slot
            // is null.
            w1.d0(-876412502)
            if (dsBottomSheet != null) {
                val bottomSheet = dsBottomSheet(w1, dirty shr 0xC and 0b1110)
            }
            w1.u(false)
            // Fills the size, applies the scaffold padding, then adds medium horizontal spacing
            // only when hasHorizontalPadding is true.
            val modifier = androidx.compose.foundation.layout.b.p(
                androidx.compose.foundation.layout.b.o(f2.d(androidx.compose.ui.m.c), paddingValues),
                if (hasHorizontalPadding) DSThemes.mediumSpacing else 0f
            )
            val hasScroll = scrollState != null
            w1.d0(1157296644)
            // The scroll modifier is rebuilt only when scrollState changes or nothing is
            // remembered yet, so recompositions reuse one instance.
            val changed_ii = w1.g(scrollState)
            var rememberedValue = w1.F()
            if (changed_ii || rememberedValue === androidx.compose.runtime.l.a) {
                rememberedValue = ScrollModifier(scrollState)
                w1.p0(rememberedValue)
            }

            w1.u(false)
            // The remembered modifier is applied only when a scroll state exists.
            val modifier2 = BillingDebugUtils.conditional(modifier, hasScroll, rememberedValue as (p) -> p)
            val changed_i = dirty shr 0xC and 0b1110000000000
            w1.d0(-483455358)

            // Column layout holding the sheet content
            val columnMeasurePolicyForComposableColumn = e0.a(androidx.compose.foundation.layout.l.c, androidx.compose.ui.a.k, w1)
            w1.d0(-1323940314)

            val currentCompositionLocalMap = w1.p()
            val nodeFactory = androidx.compose.ui.node.n.b

            val materializeBlockForComposableColumn = v.m(modifier2)
            // Shifts the content's dirty bits into the slot the layout call expects; the final 6
            // marks the first two parameters as static.
            val materializeChanged = ((changed_i shl 3 and 0b1110000) shl 9 and 0b1110000000000) or 6

            // Nodes can only be emitted into a composer whose applier has the expected type.
            if (w1.a_3 !is androidx.compose.runtime.e)
                com.bumptech.glide.d.p0()

            w1.g0()

            // While inserting, a new layout node is created; otherwise the existing node is
            // reused.
            if (w1.M)
                w1.o(nodeFactory)
            else
                w1.r0()

            // Sets the column's measure policy on the node before it is materialized.
            ComposeUpdater.set(w1, columnMeasurePolicyForComposableColumn, androidx.compose.ui.node.n.e)
            android.support.v4.media.c.z(
                materializeChanged shr 3 and 0b1110000,
                materializeBlockForComposableColumn,
                j3.g(w1, currentCompositionLocalMap, androidx.compose.ui.node.n.d, w1),
                w1,
                2058660585
            )
            // The content receives the column scope plus its own dirty bits, with the low bits
            // marked static.
            content(g0.a, w1, (changed_i shr 0x6 and 0b1110000) or 0b0110)
            // Closes the groups opened above in reverse order; an unbalanced close corrupts the
            // composition.
            w1.u(false)
            j3.C(w1, true, false, false)
        }
    }
}
