package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.foundation.j3
import androidx.compose.foundation.r
import androidx.compose.foundation.layout.d2
import androidx.compose.foundation.layout.e2
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.v
import androidx.compose.runtime.w0
import androidx.compose.ui.graphics.y
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import kotlin.jvm.internal.Lambda

/**
 * Row content for the logo bar. dirty is the caller's flag word, and only the bits for
 * contentDescription are forwarded to the image.
 */
class LogoAppBarContent(
    private val logo: androidx.compose.ui.graphics.painter.b,
    private val contentDescription: String?,
    private val dirty: Int,
) : Lambda<Unit>(3), Function3<d2, androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * A skip happens only when the masked flags equal 18, meaning no tracked input changed. Then
     * the composer can jump past this group.
     */
    override fun invoke(rowScope: d2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val dirtyFlags = if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(rowScope)) 4 else 2) else changed
        // Skips recomposition when nothing changed and the composer allows it.
        if ((dirtyFlags and 0x5b) == 18 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.m.c
            // The background is painted with the theme background colour under the logo box, so
            // the logo area stays opaque over whatever lies behind the row.
            val backgroundModifier = d2.a(
                rowScope,
                BillingDebugUtils.background(
                    modifier,
                    DSThemes.getColorScheme(composer).background,
                    y.a_3
                )
            )
            val centerVertically = androidx.compose.ui.a.i
            // The logo box is centred vertically within the row, whatever the row's height.
            val logoModifier = (rowScope as e2).b(backgroundModifier, centerVertically)
            val contentAlignment = androidx.compose.ui.a.d
            val composerImpl = composer as w0
            composerImpl.d0(733328855)
            val boxMeasurePolicy = v.c(contentAlignment, false, composerImpl)
            composerImpl.d0(-1323940314)
            val boxLocals = composerImpl.p()
            val nodeFactory = androidx.compose.ui.node.n.b
            val boxContent = androidx.compose.ui.layout.v.m(logoModifier)
            // Emitting a node needs the expected applier type. Any other applier is passed to p0
            // before the node is created.
            if (composerImpl.a_3 !is androidx.compose.runtime.e) {
                com.bumptech.glide.d.p0()
            }
            composerImpl.g0()
            if (composerImpl.M) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.r0()
            }
            ComposeUpdater.set(composerImpl, boxMeasurePolicy, androidx.compose.ui.node.n.e)
            android.support.v4.media.c.z(
                0, boxContent, j3.g(composerImpl, boxLocals, androidx.compose.ui.node.n.d, composerImpl),
                composerImpl, 2058660585
            )
            // The logo is fixed at 24 by 24. (dirty and 0x70) forwards the change bits of
            // contentDescription, and 0x188 marks the remaining fixed arguments as static.
            r.b(logo, contentDescription, f2.g(modifier, 24f), null, null, 0.0f, null, composerImpl, (dirty and 0x70) or 0x188, 120)
            // This closes the box node and its groups. It must stay paired with the opening calls
            // above.
            j3.D(composerImpl, false, true, false, false)
        }
    }
}
