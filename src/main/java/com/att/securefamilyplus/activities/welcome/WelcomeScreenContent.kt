/*
 * Builds the welcome screen's column content: an image, a title, body text and a button group,
 * each chosen by whether type is AppType.CHILD. Each button's click is wired to onNavButtonClicked
 * through a NavBackClickAction, NavCloseClickAction or NavDismissClickAction wrapper. invoke first
 * merges the scope's change state into the changed flags. It then either calls X or sets up the
 * column node and emits the children in a fixed order: image, the c.k call with 24, title, body,
 * the j3.D call, then buttons. Non-child types get three x.o icon and string pairs and a
 * DualButtonGroup; CHILD gets one large ContentText and a SingleButtonGroup.
 */
package com.att.securefamilyplus.activities.welcome

import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.e0
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.f2
import androidx.compose.runtime.c4
import androidx.compose.runtime.w0
import androidx.compose.ui.layout.v
import androidx.work.impl.j0
import com.android.billingclient.api.x
import com.att.securefamilyplus.R
import com.dallenia.safepath.family.core.data.model.AppType
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.group.ButtonGroupComposables
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize

/**
 * Implements Function3 so an instance fits where a content function taking an f0 scope, a composer
 * and an Int of flags is expected. It keeps no state beyond its two constructor values.
 */
class WelcomeScreenContent(private val type: AppType, private val onNavButtonClicked: (ValueAction) -> Unit): Function3<f0, androidx.compose.runtime.m, Int, Unit> {
    override fun invoke(scope: f0, composer: androidx.compose.runtime.m, changed: Int) {
        (if ((changed and 14) == 0) {
            changed or (if ((composer as w0).g(scope)) 4 else 2)
        } else {
            changed
        }).let {
            // Nothing changed since the last composition: skip this group
            if ((it and 91) == 18 && (composer as w0).C()) {
                composer.X()
            } else {
                val companion = androidx.compose.ui.m.c
                val modifier = f0.a(
                    scope,
                    androidx.compose.foundation.r.q(f2.d(companion), androidx.compose.foundation.r.o(composer))
                )
                // type1 is a copy of type used by the three layout branches, while the button
                // branch below reads type directly. Both hold the same value because type is a
                // val.
                val type1 = type
                val composerImpl = composer as w0
                composerImpl.d0(-483455358)
                val verticalArrangement = androidx.compose.foundation.layout.l.c
                val horizontalAlignment = androidx.compose.ui.a.k
                // The measure policy is built from arrangement l.c and alignment a.k. The same a.k
                // value is reused later as the alignment of the child ContentText.
                val measurePolicy = e0.a(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.d0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.p()
                val nodeConstructor = androidx.compose.ui.node.n.b
                val content = v.m(modifier)
                // a_3 is expected to be a runtime.e. Otherwise DisplayHelpers.p0() runs before any node
                // is emitted.
                if (composerImpl.a_3 !is androidx.compose.runtime.e) {
                    com.bumptech.glide.DisplayHelpers.p0()
                }
                composerImpl.g0()
                // When M is true a node is created from nodeConstructor through o; otherwise r0 is
                // called. Either way the ComposeUpdater.set calls below run afterwards.
                if (composerImpl.M) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.r0()
                }
                ComposeUpdater.set(composerImpl, measurePolicy, androidx.compose.ui.node.n.e)
                ComposeUpdater.set(composerImpl, localMap, androidx.compose.ui.node.n.d)
                val setCompositeKeyHash = androidx.compose.ui.node.n.f
                // The hash setter runs only when M is true or when F() returns something other
                // than compositeKeyHash. So a pass whose stored value already equals the hash
                // skips the call.
                if (composerImpl.M || composerImpl.F() != compositeKeyHash) {
                    android.support.v4.media.SharedSnippets.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, content, c4(composerImpl), composerImpl, 2058660585)
                // CHILD is the only value that selects the child branches; every other AppType
                // value takes the non-child branches.
                val child = AppType.CHILD
                val imageAlignment = androidx.compose.ui.a.d
                // Each type check calls d0 with a key unique to its branch and ends with u(false).
                // This keeps the two calls paired whichever branch runs.
                if (type1 != child) {
                    composerImpl.d0(-989419533)
                    val imageModifier = f2.e(companion, 1.0f)
                    // The two image branches differ only in the drawable resource; the modifier,
                    // alignment and trailing 3512 and 112 are identical.
                    androidx.compose.foundation.r.b(
                        j0.o0(R.drawable.ic_welcome, composerImpl), "",
                        imageModifier, imageAlignment, null, 0.0f,
                        null, composerImpl, 3512, 112
                    )
                    composerImpl.u(false)
                } else {
                    composerImpl.d0(-989419246)
                    val imageModifier = f2.e(companion, 1.0f)
                    androidx.compose.foundation.r.b(
                        j0.o0(R.drawable.ic_img_slide01_new, composerImpl), "",
                        imageModifier, imageAlignment, null, 0.0f,
                        null, composerImpl, 3512, 112
                    )
                    composerImpl.u(false)
                }
                com.bumptech.glide.c.k(24, composerImpl, 6)
                if (type1 != child) {
                    composerImpl.d0(-989418880)
                    // Both title branches pass the same nulls and trailing 0, 0, 2043, so only the
                    // UITextResource string differs between adult and child.
                    ContentLayout.ContentTitle(
                        null,
                        null,
                        UITextResource(R.string.welcome_title_adult),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composerImpl,
                        0,
                        0,
                        2043,
                    )
                    composerImpl.u(false)
                } else {
                    composerImpl.d0(-989418687)
                    ContentLayout.ContentTitle(
                        null,
                        null,
                        UITextResource(R.string.welcome_title_child),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composerImpl,
                        0,
                        0,
                        2043,
                    )
                    composerImpl.u(false)
                }
                if (type1 != child) {
                    composerImpl.d0(-989418460)
                    // Three x.o calls, each with an icon resource, a string resource and 0, appear
                    // only for non-child types.
                    x.o(
                        R.drawable.ic_tutorial_location,
                        R.string.welcome_feature_text_1,
                        0,
                        composerImpl,
                    )
                    x.o(
                        R.drawable.ic_tutorial_filter,
                        R.string.welcome_feature_text_2,
                        0,
                        composerImpl,
                    )
                    x.o(
                        R.drawable.ic_tutorial_time_limits,
                        R.string.welcome_feature_text_3,
                        0,
                        composerImpl,
                    )
                    composerImpl.u(false)
                } else {
                    composerImpl.d0(-989417895)
                    // horizontalAlignment here is the same a.k value given to the column's measure
                    // policy. ContentSize.LARGE and the flags 390 and 56 are passed through
                    // unchanged.
                    ContentLayout.ContentText(
                        horizontalAlignment,
                        UITextResource(R.string.welcome_feature_text_4),
                        ContentSize.LARGE,
                        null,
                        null,
                        null,
                        composerImpl,
                        390,
                        56,
                    )
                    composerImpl.u(false)
                }
                j3.D(composerImpl, false, true, false, false)
                // emptySlot is compared with == against the value returned by F() to tell whether
                // a click wrapper has to be built.
                val emptySlot = androidx.compose.runtime.l.a
                if (type != child) {
                    composerImpl.d0(-854849837)
                    val getStartedText = com.afollestad.materialdialogs.utils.a.A0(R.string.welcome_get_started, composerImpl)
                    composerImpl.d0(-854849606)
                    // A new wrapper is built and passed to p0 only when i reports a change for
                    // onNavButtonClicked or F() returns emptySlot. Otherwise the value from F() is
                    // cast and reused, so unchanged callbacks keep the same wrapper object.
                    val getStartedChanged = composerImpl.i(onNavButtonClicked)
                    val getStartedTarget = onNavButtonClicked
                    var getStartedSlot = composerImpl.F()
                    if (getStartedChanged || getStartedSlot == emptySlot) {
                        getStartedSlot = NavBackClickAction(getStartedTarget)
                        composerImpl.p0(getStartedSlot)
                    }
                    val onGetStarted = getStartedSlot as () -> Unit
                    composerImpl.u(false)
                    val joinFamilyText = com.afollestad.materialdialogs.utils.a.A0(R.string.welcome_join_family, composerImpl)
                    composerImpl.d0(-854849406)
                    val joinFamilyChanged = composerImpl.i(onNavButtonClicked)
                    val joinFamilyTarget = onNavButtonClicked
                    var joinFamilySlot = composerImpl.F()
                    if (joinFamilyChanged || joinFamilySlot == emptySlot) {
                        // Join family goes through its own d0 key and a NavCloseClickAction. Its
                        // wrapper is therefore built and stored apart from the get-started one,
                        // even though both wrap the same callback.
                        joinFamilySlot = NavCloseClickAction(joinFamilyTarget)
                        composerImpl.p0(joinFamilySlot)
                    }
                    val onJoinFamily = joinFamilySlot as () -> Unit
                    composerImpl.u(false)
                    ButtonGroupComposables.DualButtonGroup(
                        null,
                        getStartedText,
                        false,
                        false,
                        onGetStarted,
                        joinFamilyText,
                        false,
                        false,
                        onJoinFamily,
                        composerImpl,
                        0,
                        205,
                    )
                    composerImpl.u(false)
                } else {
                    composerImpl.d0(-854849285)
                    // CHILD gets a single button with the child string, wired through
                    // NavDismissClickAction instead of the back or close wrappers.
                    val getStartedText = com.afollestad.materialdialogs.utils.a.A0(R.string.welcome_get_started_child, composerImpl)
                    composerImpl.d0(-854849158)
                    val getStartedChanged = composerImpl.i(onNavButtonClicked)
                    val getStartedTarget = onNavButtonClicked
                    var getStartedSlot = composerImpl.F()
                    if (getStartedChanged || getStartedSlot == emptySlot) {
                        getStartedSlot = NavDismissClickAction(getStartedTarget)
                        composerImpl.p0(getStartedSlot)
                    }
                    val onGetStarted = getStartedSlot as () -> Unit
                    composerImpl.u(false)
                    ButtonGroupComposables.SingleButtonGroup(
                        null,
                        getStartedText,
                        null,
                        false,
                        onGetStarted,
                        composerImpl,
                        0,
                        13,
                    )
                    composerImpl.u(false)
                }
            }
        }
    }
}
