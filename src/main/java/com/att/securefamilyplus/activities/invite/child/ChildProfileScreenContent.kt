/*
 * Draws the create-child-profile form: a title header, then a full-width, centre-aligned column
 * with the avatar, a name text field and, when the UI state asks for it, a protection-level
 * section, followed by a continue button. User actions leave through small handler objects. The
 * handlers bound to onEvent are stored in the composer and rebuilt only when i(onEvent) reports a
 * change. The avatar and protection-level handlers instead write the shared shownBottomSheet
 * state. Each column node is built with the same sequence of calls.
 */
package com.att.securefamilyplus.activities.invite.child

import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.e0
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.text.e2
import androidx.compose.runtime.c4
import androidx.compose.runtime.d5
import androidx.compose.runtime.m
import androidx.compose.runtime.o2
import androidx.compose.runtime.w0
import androidx.compose.ui.platform.b2
import androidx.work.impl.j0
import com.att.securefamilyplus.R
import com.att.securefamilyplus.data.model.ProtectionLevel
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileEvent
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileUiState
import com.dallenia.safepath.family.core.fragment.callandtext.CreateProfileComponents
import com.dallenia.safepath.family.core.geofence.NodeUpdaters
import com.dallenia.safepath.family.designsystem.common.theme.SafePathTheme
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.button.group.ButtonComponentsGroup
import com.dallenia.safepath.family.designsystem.component.content.ContentComponents
import com.dallenia.safepath.family.designsystem.component.dialog.DialogStateHolder
import com.dallenia.safepath.family.designsystem.component.inputs.InputComponents
import java.util.LinkedHashMap

class ChildProfileScreenContent(
    private val state: CreateChildProfileUiState,
    private val onEvent: (CreateChildProfileEvent) -> Unit,
    private val shownBottomSheet: o2,
    private val protectionLevelOptions: LinkedHashMap<ProtectionLevel, LevelBottomSheetItem>,
    private val protectionLevelState: ProtectionLevel,
) : (f0, DialogStateHolder, m?, Int) -> Unit {
    override fun invoke(ContentLayout: f0, it: DialogStateHolder, composer: m?, changed: Int) {
        var dirty = changed
        // Only when bits 1 to 3 of changed are clear does the code fill them itself: 4 if
        // g(ContentLayout) is true, otherwise 2. For example, changed = 0 becomes dirty = 4.
        if ((changed and 0x0000000E) == 0) {
            dirty = dirty or if ((composer as w0).g(ContentLayout)) 0x00000004 else 0x00000002
        }
        // The body runs unless the masked flags equal 0x82 and C() is true. With dirty = 4 the
        // mask yields 0, so the body always runs; with dirty = 0x82 the outcome is left to C().
        if ((dirty and 0x0000028b) != 0x00000082 || !(composer as w0).C()) {
            val modifier = androidx.compose.ui.m.c
            // scrollModifier combines the bare modifier with the value read through r.o(composer),
            // passes the result with ContentLayout to f0.a, and becomes the outer column's
            // skippableContent below.
            val scrollModifier = f0.a(
                ContentLayout,
                androidx.compose.foundation.r.q(modifier, androidx.compose.foundation.r.o(composer))
            )
            val composerImpl = composer as w0

            // Outer column node
            composerImpl.d0(-483455358)
            val verticalArrangement = androidx.compose.foundation.layout.l.c
            val startAlignment = androidx.compose.ui.a.k
            val measurePolicy = e0.a(verticalArrangement, startAlignment, composerImpl)
            composerImpl.d0(-1323940314)
            // The key hash and local map are read before the node step because the update calls
            // below compare against these exact values and write them into the new or reused node.
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.p()
            val constructor = androidx.compose.ui.node.n.b
            val skippableContent = androidx.compose.ui.layout.v.m(scrollModifier)
            val hasApplier = composerImpl.a_3 is androidx.compose.runtime.e
            // hasApplier is computed once here, and the same result gates the inner column and the
            // section later. When it is false, the code calls DisplayHelpers.p0() and then throws
            // NullPointerException, so no node is emitted.
            if (!hasApplier) {
                com.bumptech.glide.DisplayHelpers.p0()
                throw NullPointerException()
            }
            composerImpl.g0()
            // M selects the branch: when true a node is created from constructor, otherwise r0()
            // is called. The updateNode calls that follow run in both cases.
            if (composerImpl.M) {
                composerImpl.o(constructor)
            } else {
                composerImpl.r0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.n.e
            NodeUpdaters.updateNode(composerImpl, measurePolicy, setMeasurePolicy)
            val setCompositionLocalMap = androidx.compose.ui.node.n.d
            NodeUpdaters.updateNode(composerImpl, localMap, setCompositionLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.n.f
            // The key hash is written when M is true or when the value read back through F()
            // differs from compositeKeyHash, so an unchanged node skips the write.
            if (composerImpl.M || composerImpl.F() != compositeKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, skippableContent, c4(composerImpl), composerImpl, 2058660585)
            // The focus value read here is shared by the avatar and protection-level handlers
            // built later in this pass.
            val focusManager = composerImpl.m(b2.f) as androidx.compose.ui.focus.i
            ContentComponents.Header(
                null, null, UITextResource(R.string.create_profile_child_title),
                null, null, null, null, null, null, null, null, composerImpl, 0, 0, 2043
            )

            // Inner column node holding the avatar, the name input and the optional section
            val fillWidthModifier = f2.e(modifier, 1.0f)
            // The inner column differs from the outer one only in its centre alignment and its
            // fill-width modifier; the node-building steps are otherwise identical.
            val centerAlignment = androidx.compose.ui.a.l
            composerImpl.d0(-483455358)
            val innerMeasurePolicy = e0.a(verticalArrangement, centerAlignment, composerImpl)
            composerImpl.d0(-1323940314)
            val innerKeyHash = composerImpl.N
            val innerLocalMap = composerImpl.p()
            val innerContent = androidx.compose.ui.layout.v.m(fillWidthModifier)
            if (!hasApplier) {
                com.bumptech.glide.DisplayHelpers.p0()
                throw NullPointerException()
            }
            composerImpl.g0()
            if (composerImpl.M) {
                composerImpl.o(constructor)
            } else {
                composerImpl.r0()
            }
            NodeUpdaters.updateNode(composerImpl, innerMeasurePolicy, setMeasurePolicy)
            NodeUpdaters.updateNode(composerImpl, innerLocalMap, setCompositionLocalMap)
            if (composerImpl.M || composerImpl.F() != innerKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, innerContent, c4(composerImpl), composerImpl, 2058660585)
            // spacing supplies the 16f gaps around the avatar and below the protection-level
            // input, and is also an argument to the section's modifier.
            val spacing = 16f
            androidx.compose.foundation.layout.b.d(f2.g(modifier, spacing), composerImpl, 6)
            val avatar = state.avatar
            // AvatarClickHandler is built anew on every pass from the focus value and
            // shownBottomSheet, unlike the onEvent handlers, which are kept in the composer.
            val avatarClickHandler = AvatarClickHandler(focusManager, shownBottomSheet)
            val profileName = state.profileName
            CreateProfileComponents.AvatarProviderComponent(avatar, profileName, avatarClickHandler, composerImpl, 8)
            j3.D(composerImpl, false, true, false, false)
            androidx.compose.foundation.layout.b.d(f2.g(modifier, spacing), composerImpl, 6)

            composerImpl.d0(732958220)
            var nameState = composerImpl.F()
            val empty = androidx.compose.runtime.l.a
            if (nameState == empty) {
                // The field state is seeded from profileName only when the slot still holds l.a.
                // Later passes reuse the stored state even if state.profileName has since changed,
                // so the text shown comes from the stored state.
                nameState = com.bumptech.glide.DisplayHelpers.y0(profileName, d5.a)
                composerImpl.p0(nameState)
            }
            val profileNameState = nameState as o2
            composerImpl.u(false)
            val value = profileNameState.getValue() as String
            val placeholder = com.afollestad.materialdialogs.utils.a.A0(R.string.create_profile_admin_input_place_holder, composerImpl)
            val keyboardOptions = e2.a(2, 0, 12)
            composerImpl.d0(732958373)
            val nameEventChanged = composerImpl.i(onEvent)
            var nameChangeHandler = composerImpl.F()
            // ProfileNameChangeHandler receives the same profileNameState that supplies value, so
            // typed text and the event sink act on one stored state. The handler is replaced only
            // when onEvent changes or the slot is empty.
            if (nameEventChanged || nameChangeHandler == empty) {
                nameChangeHandler = ProfileNameChangeHandler(profileNameState, onEvent)
                composerImpl.p0(nameChangeHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onValueChange = nameChangeHandler as (String) -> Unit
            composerImpl.u(false)
            InputComponents.TextInput(
                value, placeholder, null, false, false, keyboardOptions, null, onValueChange,
                null, null, null, false, composerImpl, 0, 0, 3932
            )

            composerImpl.d0(-581424950)
            // The section is emitted only when showBirthdaySection is true; the d0(-581424950)
            // call just before this check runs in both cases.
            if (state.showBirthdaySection) {
                val sectionModifier = androidx.compose.foundation.layout.b.r(
                    androidx.compose.foundation.layout.b.t(modifier, 0.0f, 32f, 0.0f, 0.0f, 13),
                    spacing, 0.0f, 2
                )
                composerImpl.d0(-483455358)
                val sectionMeasurePolicy = e0.a(verticalArrangement, startAlignment, composerImpl)
                composerImpl.d0(-1323940314)
                val sectionKeyHash = composerImpl.N
                val sectionLocalMap = composerImpl.p()
                val sectionContent = androidx.compose.ui.layout.v.m(sectionModifier)
                if (!hasApplier) {
                    com.bumptech.glide.DisplayHelpers.p0()
                    throw NullPointerException()
                }
                composerImpl.g0()
                if (composerImpl.M) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.r0()
                }
                NodeUpdaters.updateNode(composerImpl, sectionMeasurePolicy, setMeasurePolicy)
                NodeUpdaters.updateNode(composerImpl, sectionLocalMap, setCompositionLocalMap)
                if (composerImpl.M || composerImpl.F() != sectionKeyHash) {
                    android.support.v4.media.SharedSnippets.setCompositeKeyHash(sectionKeyHash, composerImpl, sectionKeyHash, setCompositeKeyHash)
                }
                // Here the content is invoked with 0 and d0(2058660585) is called separately. That
                // is the same key the outer and inner columns pass to materializeAndStartGroup.
                sectionContent.invoke(c4(composerImpl), composerImpl, Integer.valueOf(0))
                composerImpl.d0(2058660585)
                j0.j(
                    UITextResource(R.string.create_profile_child_protection_level_title),
                    SafePathTheme.typography(composerImpl).sectionTitle, null, null, null, false,
                    false, null, composerImpl, 0, 252
                )
                // label is null when protectionLevelState has no entry in protectionLevelOptions
                // or when that entry's title is null.
                val label = protectionLevelOptions.get(protectionLevelState)?.title
                composerImpl.d0(-355692264)
                // The placeholder text is looked up only when label is null, so SelectInput
                // receives either a label or a placeholder, not both.
                val labelPlaceholder = if (label == null) com.afollestad.materialdialogs.utils.a.A0(R.string.create_profile_child_protection_level_placeholder, composerImpl) else null
                composerImpl.u(false)
                // This click handler is created on every pass rather than stored. On click it runs
                // the focus step and then switches shownBottomSheet to the protection-level sheet.
                InputComponents.SelectInput(
                    label, labelPlaceholder, null, false, false, null, false, false,
                    ProtectionLevelClickHandler(focusManager, shownBottomSheet), null, composerImpl, 12582912, 0, 636
                )
                androidx.compose.foundation.layout.b.d(f2.g(modifier, spacing), composerImpl, 6)
                val infoLinkText = com.afollestad.materialdialogs.utils.a.A0(R.string.create_profile_child_info_link, composerImpl)
                composerImpl.d0(-355691475)
                val infoEventChanged = composerImpl.i(onEvent)
                var infoLinkHandler = composerImpl.F()
                // The info-link handler follows the same stored-handler rule as the name handler:
                // it is rebuilt only when i(onEvent) reports a change or the slot holds l.a.
                if (infoEventChanged || infoLinkHandler == empty) {
                    infoLinkHandler = ShowInfoLinkHandler(onEvent)
                    composerImpl.p0(infoLinkHandler)
                }
                @Suppress("UNCHECKED_CAST")
                val onInfoLinkClick = infoLinkHandler as () -> Unit
                composerImpl.u(false)
                ButtonComponent.LinkButton(infoLinkText, false, false, null, onInfoLinkClick, composerImpl, 0, 14)
                j3.D(composerImpl, false, true, false, false)
            }
            j3.D(composerImpl, false, false, true, false)
            composerImpl.u(false)

            val buttonText = com.afollestad.materialdialogs.utils.a.A0(R.string.create_profile_child_button, composerImpl)
            // Enablement reads state.profileName rather than the stored field state, so it follows
            // the incoming UI state. For example, an empty name gives false and "abc" gives true.
            val buttonEnabled = state.profileName.length > 0
            composerImpl.d0(-581423222)
            val continueEventChanged = composerImpl.i(onEvent)
            var continueHandler = composerImpl.F()
            // One CreateProfileClickHandler is kept per onEvent value, so the continue button
            // always sends OnContinueClicked through the current sink.
            if (continueEventChanged || continueHandler == empty) {
                continueHandler = CreateProfileClickHandler(onEvent)
                composerImpl.p0(continueHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onContinueClick = continueHandler as () -> Unit
            composerImpl.u(false)
            ButtonComponentsGroup.ButtonGroup(null, buttonText, null, buttonEnabled, onContinueClick, composerImpl, 0, 5)
        } else {
            (composer as w0).X()
        }
    }
}
