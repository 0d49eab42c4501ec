/*
 * Invoked with an m and a changed mask, it builds a container around the category's description
 * text, using the f2.e modifier with 1.0f, b.r with 16f, and alignment a.d. Setup follows the same
 * order as the other layout groups here: keyed groups, a measure policy from v.c, creating or
 * reusing the node, ComposeUpdater.set for the policy and the locals, the key hash, the content
 * group, the content itself and then j3.D.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.utils.models.StringText
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout

class CategoryDescriptionRow(private val category: ParentalControlCategory) :
    (m, Int) -> Unit {
    override fun invoke(composer: m, changed: Int) {
        // Only bits 0x1, 0x2 and 0x8 are tested. Both changed = 2 and changed = 6 mask to 2 and
        // may call X() when C() is true, while 3 masks to 3 and always draws.
        if ((changed and 0xb) == 2 && (composer as w0).C()) {
            composer.X()
        } else {
            val modifier = androidx.compose.foundation.layout.b.r(
                androidx.compose.foundation.layout.f2.e(
                    androidx.compose.ui.m.c,
                    1.0f
                ), 16f, 0.0f, 2
            )
            val contentAlignment = androidx.compose.ui.a.d
            val composerImpl = composer as w0
            composerImpl.d0(733328855)
            val measurePolicy = androidx.compose.foundation.layout.v.c(contentAlignment, false, composerImpl)
            composerImpl.d0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val compositionLocals = composerImpl.p()
            val nodeFactory = androidx.compose.ui.node.n.b
            val layoutContent = androidx.compose.ui.layout.v.m(modifier)
            if (composerImpl.applier !is androidx.compose.runtime.e) {
                com.bumptech.glide.DisplayHelpers.p0()
            }
            composerImpl.g0()
            if (composerImpl.M) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.r0()
            }
            ComposeUpdater.set(composerImpl, measurePolicy, androidx.compose.ui.node.n.e)
            ComposeUpdater.set(composerImpl, compositionLocals, androidx.compose.ui.node.n.d)
            val setCompositeKeyHash = androidx.compose.ui.node.n.f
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
            // The description is wrapped in StringText and passed as the second argument. Every
            // other content slot is null, and 61 is passed as the final mask.
            ContentLayout.renderContent(
                null,
                StringText(category.description),
                null,
                null,
                null,
                null,
                composerImpl,
                0,
                61
            )
            androidx.compose.foundation.j3.D(composerImpl, false, true, false, false)
        }
    }
}
