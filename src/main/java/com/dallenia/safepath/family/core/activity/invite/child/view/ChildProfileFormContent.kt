/*
 * Composable body of the child profile form. It builds an outer column holding a titled header and
 * an inner column, and the inner column holds the avatar, a name field, an optional month and year
 * section and a continue button. Input leaves this code only through onEvent and through the
 * bottomSheetType and showBottomSheet holders, which every sheet-opening action receives;
 * selectedMonth and selectedYear are only read here. The name field keeps its own remembered text
 * seeded from state.profileName, while the avatar and the button's enabled flag read
 * state.profileName directly.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.f2
import androidx.compose.runtime.c4
import androidx.compose.runtime.d5
import androidx.compose.runtime.o2
import androidx.compose.runtime.w0
import androidx.compose.ui.platform.b2
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileEvent
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileUiState
import com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextUtils
import com.dallenia.safepath.family.core.geofence.GeofenceUtils
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.group.ButtonGroupComposables
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.dialog.DialogStateHolder
import com.dallenia.safepath.family.designsystem.component.dialog.internal.PickerItem
import com.dallenia.safepath.family.designsystem.component.inputs.InputComponents

/**
 * The four o2 holders come from the caller. The last two are handed to each sheet action created
 * here, so all of those actions work on the same sheet type and visibility values.
 */
class ChildProfileFormContent(
    private val state: CreateChildProfileUiState,
    private val onEvent: (CreateChildProfileEvent) -> Unit,
    private val selectedMonth: o2<PickerItem?>,
    private val selectedYear: o2<PickerItem?>,
    private val bottomSheetType: o2<CreateChildProfileBottomSheetType?>,
    private val showBottomSheet: o2<Boolean>,
) : Function4<androidx.compose.foundation.layout.f0, DialogStateHolder, androidx.compose.runtime.m, Int, Unit> {
    override fun invoke(
        scope: androidx.compose.foundation.layout.f0,
        dialogState: DialogStateHolder,
        composer: androidx.compose.runtime.m,
        changed: Int
    ) {
        // When the low bits (0xe) of changed are zero, it ORs in 4 or 2 depending on g(scope). For
        // example, changed 0 with g true gives 4, and with g false gives 2; a nonzero low part
        // keeps changed as is.
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as w0).g(scope)) 4 else 2) else changed
        // Skipping needs the masked bits to equal 130 (0x82). For example, dirty 0x82 skips if
        // composer.skipping is true, while dirty 0x84 masks to 0x80 and renders.
        if ((dirty and 0x28b) == 130 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = androidx.compose.ui.m.c
            val scrollModifier = androidx.compose.foundation.layout.f0.a(
                scope,
                androidx.compose.foundation.r.q(modifierCompanion, androidx.compose.foundation.r.o(composer))
            )
            val composerImpl = composer as w0

            // Outer scrolling column
            composerImpl.d0(-483455358)
            val topArrangement = androidx.compose.foundation.layout.l.c
            val outerPolicy = androidx.compose.foundation.layout.e0.a(topArrangement, androidx.compose.ui.a.k, composerImpl)
            composerImpl.d0(-1323940314)
            val outerKeyHash = composerImpl.N
            val outerLocals = composerImpl.p()
            val nodeConstructor = androidx.compose.ui.node.n.b
            val outerContent = androidx.compose.ui.layout.v.m(scrollModifier)
            // This is computed once and reused for the inner column's identical check; when it is
            // false, p0 is called and a NullPointerException is thrown.
            val hasValidApplier = composerImpl.a_3 is androidx.compose.runtime.e<*>
            if (!hasValidApplier) {
                com.bumptech.glide.DisplayHelpers.p0()
                throw NullPointerException()
            }
            composerImpl.g0()
            // M chooses between o(nodeConstructor) and r0(). The inner column repeats this same
            // sequence with its own policy, locals and key hash.
            if (composerImpl.M) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.r0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.n.e
            GeofenceUtils.setNodeValue(composerImpl, outerPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.n.d
            GeofenceUtils.setNodeValue(composerImpl, outerLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.n.f
            // The key hash is written only when M is set or F() differs from outerKeyHash, so an
            // unchanged hash is not written again.
            if (composerImpl.M || composerImpl.F() != outerKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, outerContent, c4(composerImpl), composerImpl, 2058660585)
            // This single focus handle goes to the avatar, month, year and link actions, so each
            // of them can clear focus before it acts.
            val focusManager = composerImpl.m(b2.f) as androidx.compose.ui.focus.i
            // Only the title resource is supplied here; every other content slot is null.
            ContentLayout.renderContentWithHeader(
                null,
                null,
                UITextResource(R.string.create_profile_child_title),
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
                2043
            )

            // Inner centered column
            val maxWidthMod = f2.e(modifierCompanion, 1.0f)
            val centerHorizontally = androidx.compose.ui.a.l
            composerImpl.d0(-483455358)
            val innerPolicy = androidx.compose.foundation.layout.e0.a(topArrangement, centerHorizontally, composerImpl)
            composerImpl.d0(-1323940314)
            val innerKeyHash = composerImpl.N
            val innerLocals = composerImpl.p()
            val innerContent = androidx.compose.ui.layout.v.m(maxWidthMod)
            if (!hasValidApplier) {
                com.bumptech.glide.DisplayHelpers.p0()
                throw NullPointerException()
            }
            composerImpl.g0()
            if (composerImpl.M) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.r0()
            }
            GeofenceUtils.setNodeValue(composerImpl, innerPolicy, setMeasurePolicy)
            GeofenceUtils.setNodeValue(composerImpl, innerLocals, setLocals)
            if (composerImpl.M || composerImpl.F() != innerKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, innerContent, c4(composerImpl), composerImpl, 2058660585)
            // The same 16-unit spacer separates the header from the avatar and the avatar from the
            // name field, and comes before the birthday section.
            val spacing = 16f
            androidx.compose.foundation.layout.b.d(f2.g(modifierCompanion, spacing), composerImpl, 6)
            // Opens the profile image sheet through the shared bottomSheetType and showBottomSheet
            // holders.
            val avatarHeaderSheetAction = ShowProfileImageSheet(
                focusManager,
                bottomSheetType,
                showBottomSheet
            )
            // The avatar label uses state.profileName, not the locally typed name, so it changes
            // only when a new state arrives.
            CallAndTextUtils.AvatarHeader(state.avatar, state.profileName, avatarHeaderSheetAction, composerImpl, 8)
            j3.D(composerImpl, false, true, false, false)
            androidx.compose.foundation.layout.b.d(f2.g(modifierCompanion, spacing), composerImpl, 6)

            // Remembered name input state
            composerImpl.d0(1411716084)
            // A new text state is created only when F() returns the empty marker. That means it is
            // seeded from state.profileName once, and later changes to state.profileName do not
            // replace it while a stored value exists.
            var rememberedName: Any? = composerImpl.F()
            val empty = androidx.compose.runtime.l.a
            if (rememberedName === empty) {
                rememberedName = com.bumptech.glide.DisplayHelpers.y0(state.profileName, d5.a)
                composerImpl.p0(rememberedName)
            }
            @Suppress("UNCHECKED_CAST")
            val nameState = rememberedName as o2<String>
            composerImpl.u(false)
            val nameValue = nameState.value
            val placeholder = com.afollestad.materialdialogs.utils.a.A0(
                R.string.create_profile_admin_input_place_holder,
                composerImpl
            )
            val keyboardOptions = androidx.compose.foundation.text.e2.a(3, 0, 12)
            composerImpl.d0(1411716237)
            // The text-change callback is rebuilt whenever i reports that onEvent changed, so the
            // stored OnTextChanged always holds the current onEvent together with nameState.
            val onEventChanged = composerImpl.i(onEvent)
            var rememberedTextChange: Any? = composerImpl.F()
            if (onEventChanged || rememberedTextChange === empty) {
                rememberedTextChange = OnTextChanged(nameState, onEvent)
                composerImpl.p0(rememberedTextChange)
            }
            @Suppress("UNCHECKED_CAST")
            val onValueChange = rememberedTextChange as (String) -> Unit
            composerImpl.u(false)
            // The field shows nameValue from the remembered state, and each edit goes through
            // onValueChange into OnTextChanged.
            InputComponents.FlagTextField(
                nameValue,
                placeholder,
                null,
                false,
                false,
                keyboardOptions,
                null,
                onValueChange,
                null,
                null,
                null,
                false,
                composerImpl,
                0,
                0,
                3932
            )

            composerImpl.d0(523001398)
            // The whole month and year block is left out when state.showBirthdaySection is false.
            if (state.showBirthdaySection) {
                androidx.compose.foundation.layout.b.d(f2.g(modifierCompanion, spacing), composerImpl, 6)
                // While no PickerItem is chosen, the label falls back to an empty string, so the
                // month and year labels show blank.
                val monthText = selectedMonth.value?.text ?: ""
                val yearText = selectedYear.value?.text ?: ""
                // The month and year actions open their sheets through the shared holders. The
                // link action clears focus and then sends OnLinkClicked.
                com.afollestad.materialdialogs.utils.b.a(
                    monthText,
                    yearText,
                    ShowMonthSheet(
                        focusManager,
                        bottomSheetType,
                        showBottomSheet
                    ),
                    ShowYearSheet(focusManager, bottomSheetType, showBottomSheet),
                    ClearFocusAndNotifyAction(focusManager, onEvent),
                    composerImpl,
                    0,
                    0
                )
            }

            j3.D(composerImpl, false, false, true, false)
            composerImpl.u(false)
            val buttonText = com.afollestad.materialdialogs.utils.a.A0(
                R.string.create_profile_child_button,
                composerImpl
            )
            // This reads state.profileName, not nameState. For example, an empty name gives a
            // disabled button and "A" gives an enabled one.
            val isEnabled = state.profileName.length > 0
            composerImpl.d0(523002507)
            val onEventChangedForButton = composerImpl.i(onEvent)
            var rememberedContinue: Any? = composerImpl.F()
            // Rebuilt when onEvent changes, so pressing continue sends OnContinueClicked to the
            // current handler.
            if (onEventChangedForButton || rememberedContinue === empty) {
                rememberedContinue = EventDispatchAction(onEvent)
                composerImpl.p0(rememberedContinue)
            }
            @Suppress("UNCHECKED_CAST")
            val onContinue = rememberedContinue as () -> Unit
            composerImpl.u(false)
            ButtonGroupComposables.StyledButton(
                null,
                buttonText,
                null,
                isEnabled,
                onContinue,
                composerImpl,
                0,
                5
            )
        }
    }
}
