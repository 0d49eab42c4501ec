package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.d2
import androidx.compose.foundation.layout.e0
import androidx.compose.foundation.layout.e2
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.v
import androidx.compose.material3.ha
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarItem
import com.dallenia.safepath.family.designsystem.component.appbar.TitleAlignment
import kotlin.jvm.internal.Lambda

/**
 * Row content for the title bar. When title is null it only reserves the weighted space. When
 * subtitle is null it shows a single line.
 */
class TitleAppBarContent(
    private val title: String?,
    private val titleAlign: TitleAlignment,
    private val actions: List<AppBarItem>?,
    private val subtitle: String?,
    private val dirty: Int,
) : Lambda<Unit>(3), Function3<d2, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(rowScope: d2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val dirtyFlags = if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(rowScope)) 4 else 2) else changed
        // Skips recomposition when nothing changed and the composer allows it.
        if ((dirtyFlags and 0x5b) == 18 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierC = androidx.compose.ui.m.c
            // The two branches open different group keys, so switching between null and non-null
            // title replaces the content instead of updating it.
            if (title != null) {
                val composerImpl = composer as w0
                composerImpl.d0(-2021964273)
                val fillModifier = f2.c((rowScope as e2).c(modifierC, true))
                val switchMap = AppBarAlignMapping.SwitchMapTitleAlignment
                // Map value 1 means no start padding. Every other alignment gets a 16 start
                // padding.
                val startPadding = when (switchMap[titleAlign.ordinal]) {
                    1 -> 0f
                    else -> 16f
                }
                val endPadding = when (switchMap[titleAlign.ordinal]) {
                    // For value 1 the end gap is 0 when there are actions and 56 when there are
                    // none, which fills the space the actions would have taken. Other alignments
                    // always get 8. For example, value 1 with no actions gives padding (0, 56).
                    1 -> if (!actions.isNullOrEmpty()) 0f else 56f
                    else -> 8f
                }
                val pAPI = androidx.compose.foundation.layout.b.t(fillModifier, startPadding, 0.0f, endPadding, 0.0f, 10)
                // The box content is placed by alignment d for value 1 and by alignment c
                // otherwise, matching the padding choice.
                val verticalAlignment = when (switchMap[titleAlign.ordinal]) {
                    1 -> androidx.compose.ui.a.d
                    else -> androidx.compose.ui.a.c
                }
                composerImpl.d0(733328855)
                val boxMeasurePolicy = v.c(verticalAlignment, false, composerImpl)
                composerImpl.d0(-1323940314)
                val boxLocals = composerImpl.p()
                val nodeFactory = androidx.compose.ui.node.n.b
                val boxContent = androidx.compose.ui.layout.v.m(pAPI)
                val hasApplier = composerImpl.a_3 is androidx.compose.runtime.e
                if (!hasApplier) {
                    com.bumptech.glide.d.p0()
                }
                composerImpl.g0()
                if (composerImpl.M) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                val measurePolicySetter = androidx.compose.ui.node.n.e
                ComposeUpdater.set(composerImpl, boxMeasurePolicy, measurePolicySetter)
                val localsSetter = androidx.compose.ui.node.n.d
                android.support.v4.media.c.z(0, boxContent, j3.g(composerImpl, boxLocals, localsSetter, composerImpl), composerImpl, 2058660585)
                // With a subtitle, the title and subtitle are stacked in a column inside the box.
                // Each text is limited to one line.
                if (subtitle != null) {
                    composerImpl.d0(-6416509)
                    composerImpl.d0(-483455358)
                    val columnMeasurePolicy = e0.a(androidx.compose.foundation.layout.l.c, androidx.compose.ui.a.k, composerImpl)
                    composerImpl.d0(-1323940314)
                    val columnLocals = composerImpl.p()
                    val columnContent = androidx.compose.ui.layout.v.m(modifierC)
                    if (!hasApplier) {
                        com.bumptech.glide.d.p0()
                    }
                    composerImpl.g0()
                    if (composerImpl.M) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.r0()
                    }
                    ComposeUpdater.set(composerImpl, columnMeasurePolicy, measurePolicySetter)
                    android.support.v4.media.c.z(0, columnContent, j3.g(composerImpl, columnLocals, localsSetter, composerImpl), composerImpl, 2058660585)
                    ha.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        DSThemes.getTypography(composerImpl).title.toTextStyle(), composerImpl, dirty and 0xe, 3120,
                        55294
                    )
                    ha.b(
                        subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        DSThemes.getTypography(composerImpl).subtitle.toTextStyle(), composerImpl, (dirty shr 3) and 0xe,
                        3120, 55294
                    )
                    j3.D(composerImpl, false, true, false, false)
                    composerImpl.u(false)
                } else {
                    composerImpl.d0(-6415817)
                    ha.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        DSThemes.getTypography(composerImpl).title.toTextStyle(), composerImpl, dirty and 0xe, 3120,
                        55294
                    )
                    composerImpl.u(false)
                }
                // This closes the box opened above for both subtitle branches, so it must come
                // after either inner branch has closed its own group.
                j3.D(composerImpl, false, true, false, false)
                composerImpl.u(false)
            } else {
                val composerImpl = composer as w0
                composerImpl.d0(-2021962139)
                // With no title, an empty weighted element still fills the row. Any actions
                // therefore keep the same position as when a title is shown.
                androidx.compose.foundation.layout.b.d((rowScope as e2).c(modifierC, true), composerImpl, 0)
                composerImpl.u(false)
            }
        }
    }
}
