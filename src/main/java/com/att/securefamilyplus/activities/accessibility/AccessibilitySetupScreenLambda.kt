/*
 * Builds the accessibility setup screen as a function of a layout scope, a composer and changed
 * flags. Inside one column node it emits a header block, four numbered info items and a pair of
 * buttons. Two popups are also drawn when their uiState flags are true. Every button and popup
 * callback only forwards a fixed AccessibilityStepType to onEvent, so what each step does is
 * decided by whoever handles the events. Each callback is cached through the composer and rebuilt
 * only when i(onEvent) reports true or the value read back equals empty.
 */
package com.att.securefamilyplus.activities.accessibility

import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.e0
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.r
import androidx.compose.runtime.c4
import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import androidx.compose.ui.layout.v
import androidx.compose.ui.node.n
import com.afollestad.materialdialogs.utils.a
import com.att.halox.common.utils.CheckUtils
import com.att.securefamilyplus.DrawableResources
import com.att.securefamilyplus.StringResourceIds2
import com.dallenia.safepath.family.core.activity.permission.accessibility.AccessibilitySetupUiEvent
import com.dallenia.safepath.family.core.activity.permission.accessibility.AccessibilitySetupUiState
import com.dallenia.safepath.family.core.activity.permission.accessibility.AccessibilityStepType
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.core.geofence.ConfirmPopupComposables
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.group.ButtonGroupComposables
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.dialog.Dialogs

internal class AccessibilitySetupScreenLambda(
    private val onEvent:
        (AccessibilitySetupUiEvent) -> Unit,
    private val uiState: AccessibilitySetupUiState,
) : Function3<f0, m, Int, Unit> {
    override fun invoke(
        scope: f0,
        composer: m,
        changed: Int,
    ) {
        var flags = changed
        // When bits 1 to 3 of changed (mask 0xe) are all clear, 4 or 2 is ORed in according to
        // g(scope). For example, changed 0 becomes 4 if g returns true, else 2. If any of those
        // bits is already set, changed is used as it is.
        if (changed and 0xe == 0) {
            flags =
                changed or
                    if ((composer as w0).g(scope)) {
                        4
                    } else {
                        2
                    }
        }
        // The content runs unless (flags and 0x5b) xor 0x12 is zero and C() is true. Traced: flags
        // 0x12 gives 0x12 xor 0x12 = 0, so the outcome rests on C(). Flags 0x14 gives 0x10 xor
        // 0x12 = 0x02, so the content runs without consulting C().
        if (flags and 0x5b xor 0x12 != 0 || !(composer as w0).C()) {
            // The same scrollState value goes into the column modifier here and is passed again to
            // DualButtons, so the buttons and the column work from one state object.
            val scrollState = r.o(composer)
            val modifier = androidx.compose.ui.m.c
            val columnModifier =
                f0.a(
                    scope,
                    r.q(
                        f2.d(androidx.compose.foundation.layout.b.r(modifier, 8f, 0f, 2)),
                        scrollState,
                    ),
                )
            val composerImpl = composer as w0
            // Column layout node, expanded inline
            composerImpl.d0(-483455358)
            val measurePolicy =
                e0.a(
                    androidx.compose.foundation.layout.l.c,
                    androidx.compose.ui.a.k,
                    composerImpl,
                )
            composerImpl.d0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.p()
            val nodeConstructor = n.b
            val content = v.m(columnModifier)
            if (composerImpl.a_3 !is androidx.compose.runtime.e) {
                com.bumptech.glide.DisplayHelpers.p0()
            }
            composerImpl.g0()
            if (composerImpl.M) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.r0()
            }
            ComposeUpdater.set(composerImpl, measurePolicy, n.e)
            ComposeUpdater.set(composerImpl, localMap, n.d)
            val setCompositeKeyHash = n.f
            // The hash is written when M is true or when the value read by F() differs from
            // compositeKeyHash, so an unchanged hash is not written again.
            if (composerImpl.M || composerImpl.F() != compositeKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, content, c4(composerImpl), composerImpl, 2058660585)
            androidx.compose.foundation.layout.b.d(
                f2.g(modifier, 82f),
                composerImpl,
                6,
            )
            // Title and body come from fixed string resources rather than from uiState, and the
            // block is sized with ContentSize.LARGE.
            ContentLayout.renderContentWithHeader(
                null,
                null,
                UITextResource(StringResourceIds2.accessibility_setup_title),
                null,
                null,
                null,
                UITextResource(StringResourceIds2.accessibility_setup_explanation),
                null,
                ContentSize.LARGE,
                null,
                null,
                composerImpl,
                100663296,
                0,
                1723,
            )
            androidx.compose.foundation.layout.b.d(
                f2.g(modifier, 16f),
                composerImpl,
                6,
            )
            // Four info items follow in order, each pairing a numbered drawable (1 to 4) with the
            // matching info string. All four are passed changed flags 0.
            CheckUtils.InfoItem(
                DrawableResources.number_1_sfc,
                UITextResource(StringResourceIds2.accessibility_setup_info_one),
                composerImpl,
                0,
            )
            CheckUtils.InfoItem(
                DrawableResources.number_2_sfc,
                UITextResource(StringResourceIds2.accessibility_setup_info_two),
                composerImpl,
                0,
            )
            CheckUtils.InfoItem(
                DrawableResources.number_3_sfc,
                UITextResource(StringResourceIds2.accessibility_setup_info_three),
                composerImpl,
                0,
            )
            CheckUtils.InfoItem(
                DrawableResources.number_4_sfc,
                UITextResource(StringResourceIds2.accessibility_setup_info_four),
                composerImpl,
                0,
            )
            j3.D(composerImpl, false, true, false, false)
            // Each callback block below compares the value read by F() with empty and also checks
            // i(onEvent). A new lambda is built and stored through p0 only when either test
            // passes; otherwise the value already read is used as the callback.
            val empty = androidx.compose.runtime.l.a
            val openSettingsLabel =
                a.A0(StringResourceIds2.accessibility_setup_open_settings, composerImpl)
            composerImpl.d0(727583764)
            val openSettingsChanged = composerImpl.i(onEvent)
            var openSettingsAction = composerImpl.F()
            if (openSettingsChanged || openSettingsAction == empty) {
                // The open-settings button sends stepThree and nothing else.
                openSettingsAction = {
                    onEvent(
                        AccessibilityStepType.stepThree,
                    )
                }
                composerImpl.p0(openSettingsAction)
            }
            composerImpl.u(false)
            val skipLabel =
                a.A0(StringResourceIds2.skip, composerImpl)
            composerImpl.d0(727583919)
            val skipChanged = composerImpl.i(onEvent)
            var skipAction = composerImpl.F()
            if (skipChanged || skipAction == empty) {
                // The skip button sends stepFour. It does not touch uiState itself, so the skip
                // alert below appears only once something sets showingSkipPopup.
                skipAction = {
                    onEvent(
                        AccessibilityStepType.stepFour,
                    )
                }
                composerImpl.p0(skipAction)
            }
            composerImpl.u(false)
            // The open-settings label and action fill the first slot and the skip label and action
            // the second. The cached values are cast back to () -> Unit for the call.
            ButtonGroupComposables.DualButtons(
                scrollState,
                openSettingsLabel,
                false,
                false,
                openSettingsAction as () -> Unit,
                skipLabel,
                false,
                false,
                skipAction as () -> Unit,
                composerImpl,
                0,
                204,
            )
            // This d0 and the u(false) after the if bracket the confirm-popup check, so both calls
            // are reached whether or not the popup is shown.
            composerImpl.d0(727583995)
            // While showingConfirmPopup is true, ConfirmPopup is emitted with a stepOne callback
            // as its first action and a stepTwo callback as its second.
            if (uiState.showingConfirmPopup.value as Boolean) {
                composerImpl.d0(727584085)
                val firstChanged = composerImpl.i(onEvent)
                var firstAction = composerImpl.F()
                if (firstChanged || firstAction == empty) {
                    firstAction = {
                        onEvent(
                            AccessibilityStepType.stepOne,
                        )
                    }
                    composerImpl.p0(firstAction)
                }
                composerImpl.u(false)
                composerImpl.d0(727584208)
                val secondChanged = composerImpl.i(onEvent)
                var secondAction = composerImpl.F()
                if (secondChanged || secondAction == empty) {
                    secondAction = {
                        onEvent(
                            AccessibilityStepType.stepTwo,
                        )
                    }
                    composerImpl.p0(secondAction)
                }
                composerImpl.u(false)
                ConfirmPopupComposables.ConfirmPopup(
                    firstAction as () -> Unit,
                    secondAction as () -> Unit,
                    composerImpl,
                    0,
                )
            }
            composerImpl.u(false)
            // This check is separate from the confirm-popup check, so both popups are emitted in
            // the same pass when both flags are true.
            if (uiState.showingSkipPopup.value as Boolean) {
                val alertTitle =
                    a.A0(StringResourceIds2.dialog_title_are_you_sure, composerImpl)
                val alertMessage =
                    UITextResource(StringResourceIds2.accessibility_setup_skip_dialog_description)
                val noLabel =
                    a.A0(StringResourceIds2.no, composerImpl)
                val yesLabel =
                    a.A0(StringResourceIds2.yes, composerImpl)
                // The no action sends stepFive and the yes action sends stepSix. Each uses the
                // same caching test as the buttons above.
                composerImpl.d0(727584990)
                val noChanged = composerImpl.i(onEvent)
                var noAction = composerImpl.F()
                if (noChanged || noAction == empty) {
                    noAction = {
                        onEvent(
                            AccessibilityStepType.stepFive,
                        )
                    }
                    composerImpl.p0(noAction)
                }
                composerImpl.u(false)
                composerImpl.d0(727584849)
                val yesChanged = composerImpl.i(onEvent)
                var yesAction = composerImpl.F()
                if (yesChanged || yesAction == empty) {
                    yesAction = {
                        onEvent(
                            AccessibilityStepType.stepSix,
                        )
                    }
                    composerImpl.p0(yesAction)
                }
                composerImpl.u(false)
                // Labels and actions are paired by position: noLabel then noAction, then yesLabel
                // then yesAction.
                Dialogs.AlertDialog(
                    alertTitle,
                    alertMessage,
                    noLabel,
                    false,
                    noAction as () -> Unit,
                    yesLabel,
                    false,
                    yesAction as () -> Unit,
                    null,
                    null,
                    composerImpl,
                    0,
                    0,
                    0x348,
                )
            }
            // Returning here skips the trailing X() call, which runs only when the content above
            // was not emitted.
            return
        }
        (composer as w0).X()
    }
}
