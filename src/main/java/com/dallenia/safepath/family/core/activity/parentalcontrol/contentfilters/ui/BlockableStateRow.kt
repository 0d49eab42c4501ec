/*
 * Invoked with a d2 scope, an m and a changed mask, it lays out a label for the state of
 * uiState.selectedBlockable, followed by a chevron icon. The state is read twice: once to build
 * the text and once to pick its color, which is critical for Off and main for every other state.
 * The layout steps run in a fixed order: keyed groups, the measure policy, creating or reusing the
 * node, ComposeUpdater.set for the policy and the locals, the key hash, the content group, the two
 * labels and finally j3.D.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.layout.d2
import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemLabels
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

class BlockableStateRow(private val uiState: ContentFiltersUiState) :
    (d2, m, Int) -> Unit {
    override fun invoke(
        scope: d2,
        composer: m,
        changed: Int
    ) {
        // X() replaces the body only when the masked bits equal 0x10 and C() returns true. For
        // example, changed = 0x10 masks to 0x10 and may take this path, while 0x11 masks to 0x11
        // and always draws.
        if ((changed and 0x51) == 0x10 && (composer as w0).C()) {
            composer.X()
        } else {
            // Blockable State Row
            val modifier = androidx.compose.foundation.layout.b.t(androidx.compose.ui.m.c, 16f, 0.0f, 0.0f, 0.0f, 14)
            val composerImpl = composer as w0
            composerImpl.d0(693286680)
            val measurePolicy = androidx.compose.foundation.layout.c2.a(
                androidx.compose.foundation.layout.l.a,
                androidx.compose.ui.a.h,
                composerImpl
            )
            composerImpl.d0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val compositionLocals = composerImpl.p()
            val nodeFactory = androidx.compose.ui.node.n.b
            val layoutContent = androidx.compose.ui.layout.v.m(modifier)
            if (composerImpl.applier !is androidx.compose.runtime.e) {
                com.bumptech.glide.DisplayHelpers.p0()
            }
            composerImpl.g0()
            // When M is true, o(nodeFactory) is called; otherwise r0() is called, so nodeFactory
            // is used only on the M path.
            if (composerImpl.M) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.r0()
            }
            ComposeUpdater.set(composerImpl, measurePolicy, androidx.compose.ui.node.n.e)
            ComposeUpdater.set(composerImpl, compositionLocals, androidx.compose.ui.node.n.d)
            val setCompositeKeyHash = androidx.compose.ui.node.n.f
            // The key hash is written when M is set, or when F() no longer matches the hash read
            // at the start of this group.
            if (composerImpl.M || composerImpl.F() != compositeKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(
                0,
                layoutContent,
                androidx.compose.runtime.c4(composerImpl),
                composerImpl,
                2058660585
            )

            // Both casts throw if the value is not a ProfileBlockable, and a null value also makes
            // the cast throw.
            val stateText = com.google.android.gms.common.wrappers.a.B(
                (uiState.selectedBlockable.value as ProfileBlockable).state,
                composerImpl
            )
            val stateColor: Long
            // Each branch opens with its own d0 key and closes with u(false), so both paths issue
            // matching calls. For example, a state of On takes the else branch and gets the main
            // color.
            if ((uiState.selectedBlockable.value as ProfileBlockable).state == ProfileBlockableState.Off) {
                composerImpl.d0(-1727322812)
                stateColor = androidx.compose.ui.graphics.y.c(DSThemes.getColorScheme(composerImpl).critical.argb)
                composerImpl.u(false)
            } else {
                composerImpl.d0(-1727322712)
                stateColor = androidx.compose.ui.graphics.y.c(DSThemes.getColorScheme(composerImpl).main.argb)
                composerImpl.u(false)
            }

            ListItemLabels.ListItemText(stateText, stateColor, composerImpl, 0, 0)

            ListItemLabels.ListItemIconLabel(
                DrawableIds.ic_24_controls_chevron_right,
                null,
                0L,
                composerImpl,
                0,
                6
            )
            androidx.compose.foundation.j3.D(composerImpl, false, true, false, false)
        }
    }
}
