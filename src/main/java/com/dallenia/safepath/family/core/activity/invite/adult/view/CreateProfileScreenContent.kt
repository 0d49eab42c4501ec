/*
 * Builds the profile-creation form. It starts with a header whose title depends on whose profile
 * it is and of what type. A column then holds an avatar, a name input and a continue button, split
 * by 16-unit spacers. Tapping the avatar flips the shared showBottomSheet state that
 * BottomSheetContentLambda reads. The input and the button report to the caller through onEvent as
 * OnProfileNameChanged and OnContinueButtonClicked. The text state and the callbacks sit in
 * remembered slots so they persist across recompositions.
 */
package com.dallenia.safepath.family.core.activity.invite.adult.view

import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.e0
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.g0
import androidx.compose.foundation.text.e2
import androidx.compose.runtime.a3
import androidx.compose.runtime.c4
import androidx.compose.runtime.d5
import androidx.compose.runtime.m
import androidx.compose.runtime.o2
import androidx.compose.runtime.w0
import androidx.compose.ui.layout.l0
import androidx.compose.ui.layout.v
import com.dallenia.safepath.family.core.activity.invite.adult.CreateProfileEvent
import com.dallenia.safepath.family.core.activity.invite.adult.CreateProfileUIState
import com.dallenia.safepath.family.core.activity.invite.adult.OnContinueButtonClicked
import com.dallenia.safepath.family.core.activity.invite.adult.OnProfileNameChanged
import com.dallenia.safepath.family.core.data.model.Avatar
import com.dallenia.safepath.family.core.fragment.callandtext.ProfileAvatar
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.dialog.DialogStateHolder
import com.dallenia.safepath.family.designsystem.component.inputs.InputComponents
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType

class CreateProfileScreenContent(
    private val state: CreateProfileUIState,
    private val onEvent: (CreateProfileEvent) -> Unit,
    private val showBottomSheet: o2<Boolean>,
): Function4<f0, DialogStateHolder, m, Int, Unit>{
    override fun invoke(scope: f0, dialogState: DialogStateHolder, composer: m, changed: Int) {
        // 0x281 covers bits 0, 7 and 9, so only a mask with bit 7 set and bits 0 and 9 clear can
        // skip. Even then the composer must allow skipping. For example, 128 may skip, but 129 or
        // 640 always redraws.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // An own profile takes priority over the type check. After that only ProfileType.Admin
            // gets the admin title, and every other type falls to the viewer title.
            val titleText = if (state.isOwnProfile) {
                UITextResource(StringResourceIds.create_profile_own_title)
            } else if (state.profileType == ProfileType.Admin) {
                UITextResource(StringResourceIds.create_profile_admin_title)
            } else {
                UITextResource(StringResourceIds.create_profile_viewer_title)
            }
            ContentLayout.Header(null, null, titleText, null, null, null, null, null, null, null, null, composer, 0, 0, 2043)
            val modifierCompanion = androidx.compose.ui.m.c
            val modifier: androidx.compose.ui.p = f2.d(modifierCompanion)
            val horizontalAlignment: androidx.compose.ui.e = androidx.compose.ui.a.l
            val composerImpl = composer as w0

            // Column layout node
            composerImpl.d0(-483455358)
            val measurePolicy: l0 = e0.a(androidx.compose.foundation.layout.l.c, horizontalAlignment, composerImpl)
            composerImpl.d0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap: a3 = composerImpl.p()
            val nodeConstructor: androidx.compose.ui.node.m = androidx.compose.ui.node.n.b
            val materializer: androidx.compose.runtime.internal.e = v.m(modifier)
            if (composerImpl.a_3 !is androidx.compose.runtime.e) {
                com.bumptech.glide.DisplayHelpers.p0()
            }
            composerImpl.g0()
            if (composerImpl.M) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.r0()
            }
            ComposeUpdater.set(composerImpl, measurePolicy, androidx.compose.ui.node.n.e)
            ComposeUpdater.set(composerImpl, localMap, androidx.compose.ui.node.n.d)
            val setCompositeKeyHash: androidx.compose.ui.node.l = androidx.compose.ui.node.n.f
            if (composerImpl.M || composerImpl.F() != compositeKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, materializer, c4(composerImpl), composerImpl, 2058660585)
            val columnScope = g0.a
            // The same spacing is used for all three spacers: before the avatar, between avatar
            // and input, and after the button.
            val spacing = 16f
            androidx.compose.foundation.layout.b.d(f2.g(modifierCompanion, spacing), composerImpl, 6)

            val avatar: Avatar = state.avatar
            composerImpl.d0(-1128449673)
            var onAvatarClicked = composerImpl.F()
            val empty: com.google.firebase.heartbeatinfo.d = androidx.compose.runtime.l.a
            // The toggle lambda is created once and never rebuilt. Each tap flips the shared flag,
            // so a first tap sets it true and shows the sheet, and a second tap sets it false.
            if (onAvatarClicked == empty) {
                onAvatarClicked = {
                    showBottomSheet.value = !showBottomSheet.value
                }
                composerImpl.p0(onAvatarClicked)
            }
            composerImpl.u(false)
            val name = state.profileName
            ProfileAvatar(avatar, name, onAvatarClicked as () -> Unit, composerImpl, 392)
            androidx.compose.foundation.layout.b.d(f2.g(modifierCompanion, spacing), composerImpl, 6)

            composerImpl.d0(-1128449502)
            var rememberedText = composerImpl.F()
            if (rememberedText == empty) {
                // The field is seeded from state.profileName only when the slot is first filled.
                // After that it keeps its own text, so a later profileName from the state does not
                // overwrite what was typed.
                rememberedText = com.bumptech.glide.DisplayHelpers.y0(name, d5.a)
                composerImpl.p0(rememberedText)
            }
            val textState = rememberedText as o2<String>
            composerImpl.u(false)
            val inputText = textState.value
            val label = com.afollestad.materialdialogs.utils.a.A0(
                StringResourceIds.create_profile_admin_input_place_holder, composerImpl)
            val keyboardOptions = e2.a(3, 0, 12)
            composerImpl.d0(-1128449355)
            val onEventChanged = composerImpl.i(onEvent)
            var onValueChange = composerImpl.F()
            // The callback is rebuilt whenever onEvent differs from the one seen before, so it
            // never calls an outdated handler. It stores the text locally first and then reports
            // it; typing "Sam" sets the field to "Sam" and sends OnProfileNameChanged("Sam").
            if (onEventChanged || onValueChange == empty) {
                onValueChange = { text: String ->
                    textState.value = text
                    onEvent(OnProfileNameChanged(textState.value))
                }
                composerImpl.p0(onValueChange)
            }
            composerImpl.u(false)
            InputComponents.TextInput(inputText, label, null, false, false, keyboardOptions, null,
                onValueChange as (String) -> Unit, null, null, null, false, composerImpl, 0, 0, 3932)
            com.bumptech.glide.c.t(columnScope, 0.0f, false, composerImpl, 6, 3)

            val buttonText = com.afollestad.materialdialogs.utils.a.A0(
                StringResourceIds.create_profile_button, composerImpl)
            val style = ButtonStyle.ACCENT
            // The button is enabled by state.profileName, not by the text field. An empty name
            // keeps it inactive until the caller passes back a state with at least one character.
            val isActive = name.length > 0
            composerImpl.d0(-1128448597)
            val onEventChangedForButton = composerImpl.i(onEvent)
            var onClickAction = composerImpl.F()
            // This uses the same rebuild rule as the input callback, so a new onEvent replaces the
            // stored click action. Each tap sends the single OnContinueButtonClicked value.
            if (onEventChangedForButton || onClickAction == empty) {
                onClickAction = {
                    onEvent(OnContinueButtonClicked)
                }
                composerImpl.p0(onClickAction)
            }
            composerImpl.u(false)
            ButtonComponent.Button(buttonText, style, isActive, true, false, onClickAction as () -> Unit, composerImpl, 3120, 16)
            androidx.compose.foundation.layout.b.d(f2.g(modifierCompanion, spacing), composerImpl, 6)
            composerImpl.u(false)
            j3.C(composerImpl, true, false, false)
        }
    }
}
