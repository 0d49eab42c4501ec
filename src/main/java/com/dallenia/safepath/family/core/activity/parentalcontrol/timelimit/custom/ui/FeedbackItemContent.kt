/*
 * Composes one list item that holds a feedback button with a separator below it. The item scope
 * argument is not read. onEvent is handed to FeedbackButton as its only callback, and the label
 * comes from the timelimits_sendfeedback string resource. The layout is set up with the same call
 * sequence, d0 keys and closing u calls that TimeLimitCustomScreenContent uses for its screen
 * body.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.foundation.lazy.d
import androidx.compose.runtime.a3
import androidx.compose.runtime.c4
import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent
import kotlin.jvm.internal.Lambda

internal class FeedbackItemContent(private val onEvent: (CustomTimeLimitsUiEvent) -> Unit) : Lambda<Unit>(3), Function3<d, m, Int, Unit> {
    override fun invoke(item: d, composer: m, composerCount: Int) {
        // When the masked composerCount equals 16 and C() returns true, only X() is called and the
        // item draws nothing new.
        if ((composerCount and 0x51) == 16 && (composer as w0).C()) {
            (composer as w0).X()
        } else {
            // Only the fourth padding slot gets a value, BottomPadding; the other three are passed
            // as zero.
            val modifier = androidx.compose.foundation.layout.b.t(
                androidx.compose.ui.m.c,
                0.0f,
                0.0f,
                0.0f,
                BottomPadding,
                7
            )
            val onEvent = this.onEvent
            val composer1 = composer as w0
            composer1.d0(-483455358)
            val measurePolicy = androidx.compose.foundation.layout.e0.a(
                androidx.compose.foundation.layout.l.c,
                androidx.compose.ui.a.k,
                composer1
            )
            composer1.d0(-1323940314)
            val compositeKeyHash = composer1.N
            val localMap: a3 = composer1.p()
            val factory = androidx.compose.ui.node.n.b
            val skippableContent = androidx.compose.ui.layout.v.m(modifier)
            if (composer1.a_3 !is androidx.compose.runtime.e) {
                com.bumptech.glide.DisplayHelpers.p0()
            }
            composer1.g0()
            // M selects the branch: when it is true the node is created with o(factory), otherwise
            // r0() is called.
            if (composer1.M) {
                composer1.o(factory)
            } else {
                composer1.r0()
            }
            ComposeUpdater.set(composer1, measurePolicy, androidx.compose.ui.node.n.e)
            ComposeUpdater.set(composer1, localMap, androidx.compose.ui.node.n.d)
            val setCompositeKeyHash = androidx.compose.ui.node.n.f
            // The key hash is written when M is true or when the value read back by F() differs
            // from compositeKeyHash.
            if (composer1.M || composer1.F() != compositeKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(compositeKeyHash, composer1, compositeKeyHash, setCompositeKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, skippableContent, c4(composer1), composer1, 2058660585)
            FeedbackButton(
                com.afollestad.materialdialogs.utils.a.A0(R.string.timelimits_sendfeedback, composer1),
                onEvent,
                composer1,
                0
            )
            SeparatorComponent.Separator(composer1)
            composer1.u(false)
            composer1.u(true)
            composer1.u(false)
            composer1.u(false)
        }
    }
}
