/*
 * Builds the learn-more slot of the header: a Box layout node whose only child is a body-sized
 * text button. The node is set up by hand on the composer. Measure policy, local map and compound
 * key hash are captured first and then written into the node through ComposeUpdater.set and
 * setCompositeKeyHash. The content is then materialized and the button emitted. Clicking the
 * button runs EmitProfileNameAction, which sends SeeMoreLinkClicked with the profile name, or
 * null, to onEvent.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.f2
import androidx.compose.runtime.a3
import androidx.compose.runtime.c4
import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.button.ButtonTextSize

class LearnMoreContent(
    private val state: CustomTimeLimitsUiState,
    private val onEvent: Function1<CustomTimeLimitsUiEvent, Unit>,
) : Function2<m, Int, Unit> {
    override fun invoke(p1: m, p2: Int) {
        // Flags masked by 0xB equal to 2 with C() true make the method run only X() and emit
        // nothing.
        if ((p2 and 0xB) == 2 && (p1 as w0).C()) {
            p1.X()
            return
        }
        val modifier = androidx.compose.foundation.layout.b.t(
            f2.e(androidx.compose.ui.m.c, 1.0f),
            0.0f,
            0.0f,
            4.0f,
            0.0f,
            11
        )
        val alignment = androidx.compose.ui.a.d
        val composer = p1 as w0
        // Box layout holding the learn-more button
        composer.d0(733328855)
        // The measure policy is built from the alignment and false before the node is created, so
        // it can be stored into the node afterwards.
        val measurePolicy = androidx.compose.foundation.layout.v.c(alignment, false, composer)
        composer.d0(-1323940314)
        val compoundKeyHash = composer.N
        val localMap: a3 = composer.p()
        val nodeFactory = androidx.compose.ui.node.n.b
        val content = androidx.compose.ui.layout.v.m(modifier)
        // DisplayHelpers.p0() is called whenever a_3 is not an androidx.compose.runtime.e; the
        // rest of the setup then continues.
        if (composer.a_3 !is androidx.compose.runtime.e) {
            com.bumptech.glide.DisplayHelpers.p0()
        }
        composer.g0()
        // With M true the node is created from nodeFactory through o; otherwise r0 is called
        // instead.
        if (composer.M) {
            composer.o(nodeFactory)
        } else {
            composer.r0()
        }
        // The measure policy and local map are written into the node only after the branch above,
        // so both the o and r0 paths receive them.
        ComposeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.n.e)
        ComposeUpdater.set(composer, localMap, androidx.compose.ui.node.n.d)
        val setCompositeKeyHash = androidx.compose.ui.node.n.f
        // The key hash is written only when M is true or F() differs from compoundKeyHash,
        // avoiding a rewrite when it is unchanged.
        if (composer.M || composer.F() != compoundKeyHash) {
            android.support.v4.media.SharedSnippets.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
        }
        android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, content, c4(composer), composer, 2058660585)
        // The label is resolved from the learn-more string resource; the two false flags and
        // ButtonTextSize.BODY_1 go to the button before its click action.
        ButtonComponent.Button(
            com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.timelimits_app_and_websites_learn_more_text, composer),
            false,
            false,
            ButtonTextSize.BODY_1,
            EmitProfileNameAction(state, onEvent),
            composer,
            3072,
            6
        )
        // Called last, after the button; the d0 calls and materializeAndStartGroup above have no
        // matching end call elsewhere in this method.
        j3.D(composer, false, true, false, false)
    }
}
