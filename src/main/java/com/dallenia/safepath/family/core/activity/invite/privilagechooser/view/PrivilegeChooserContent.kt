/*
 * Renders the privilege chooser body: a titled header, two list items for the Admin and Viewer
 * profile types, and an accent Continue button that sends ContinueEvent through onEvent. One
 * state, selectedProfileType, starts as ProfileType.Admin and is handed to both option callbacks
 * and both option content objects, so all four work on one selection. The click callbacks are
 * stored and reused between passes, and are rebuilt only when onEvent is reported as changed.
 * allowsParentalControls only decides which admin description text is shown.
 */
package com.dallenia.safepath.family.core.activity.invite.privilagechooser.view

import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.e0
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.f2
import androidx.compose.runtime.a3
import androidx.compose.runtime.c4
import androidx.compose.runtime.d5
import androidx.compose.runtime.o2
import androidx.compose.runtime.w0
import androidx.compose.ui.layout.l0
import androidx.compose.ui.layout.v
import androidx.compose.ui.p
import com.afollestad.materialdialogs.utils.a
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.invite.privilagechooser.ContinueEvent
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComponents
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType

/**
 * Composable body called with the column scope, the composer and the change flags; onEvent is the
 * single outlet for every event this screen raises.
 */
class PrivilegeChooserContent(
    private val onEvent: (Any) -> Unit,
    private val allowsParentalControls: Boolean,
) :
    (f0, androidx.compose.runtime.m, Int) -> Unit {
    override fun invoke(columnScope: f0, composer: androidx.compose.runtime.m, changed: Int) {
        var dirty = changed
        // The low three bits of changed describe columnScope; when they are zero, dirty gains 4 if
        // the check on columnScope reports true and 2 otherwise, e.g. changed 0 with a true check
        // gives dirty 4.
        if ((changed and 0xe) == 0) dirty = changed or if ((composer as w0).g(columnScope)) 4 else 2
        // The body is skipped only when the masked flags equal 18 and the composer is skipping;
        // e.g. dirty 18 masks to 18 and may skip, while dirty 20 masks to 16 and forces drawing.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ContentLayout.renderContentWithHeader(
                null,
                null,
                UITextResource(StringResourceIds.smartphone_privilege_chooser_title),
                null, null, null, null, null, null, null, null,
                composer, 0, 0, 2043
            )
            val composerImpl = composer as w0
            composerImpl.d0(1739281386)
            var selectedState = composerImpl.F()
            val empty = androidx.compose.runtime.l.a
            // A new state seeded with ProfileType.Admin is built and stored only when the value
            // read back is the empty marker; any earlier value is reused, so the user's choice is
            // not reset to Admin on every pass.
            if (selectedState === empty) {
                selectedState = com.bumptech.glide.DisplayHelpers.y0(ProfileType.Admin, d5.a)
                composerImpl.p0(selectedState)
            }
            val selectedProfileType = selectedState as o2
            composerImpl.u(false)

            val modifierCompanion = androidx.compose.ui.m.c
            val fillWidth: p = f2.e(modifierCompanion, 1.0f)
            // The 16f value feeds three places: the second padding argument, the arrangement gap
            // and the last call of the body, so changing it changes all three together.
            val spacing = 16f
            val padded: p = androidx.compose.foundation.layout.b.q(fillWidth, 8f, spacing)
            val arrangement = androidx.compose.foundation.layout.i(
                spacing,
                true,
                androidx.compose.foundation.layout.k.b
            )
            composerImpl.d0(-483455358)
            val measurePolicy: l0 = e0.a(arrangement, androidx.compose.ui.a.k, composerImpl)
            composerImpl.d0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap: a3 = composerImpl.p()
            val nodeFactory = androidx.compose.ui.node.n.b
            val skippableContent = v.m(padded)
            if (composerImpl.a_3 !is androidx.compose.runtime.e) {
                com.bumptech.glide.DisplayHelpers.p0()
            }
            composerImpl.g0()
            if (composerImpl.M) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.r0()
            }
            ComposeUpdater.set(composerImpl, measurePolicy, androidx.compose.ui.node.n.e)
            ComposeUpdater.set(composerImpl, localMap, androidx.compose.ui.node.n.d)
            val setCompositeKeyHash = androidx.compose.ui.node.n.f
            // The key hash is written only when M is true or the value read back differs from
            // compositeKeyHash, so an unchanged hash causes no write.
            if (composerImpl.M || composerImpl.F() != compositeKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, skippableContent, c4(composerImpl), composerImpl, 2058660585)

            val adminTitle = UITextResource(StringResourceIds.smartphone_privilege_chooser_admin_option)
            // With allowsParentalControls true the regular admin description is used; with false
            // the id ending in parental_controls_disabled is shown instead. The viewer texts never
            // depend on this flag.
            val adminDescription = UITextResource(
                if (allowsParentalControls) StringResourceIds.smartphone_privilege_chooser_admin_description else StringResourceIds.smartphone_privilege_chooser_admin_description_allows_parental_controls_disabled
            )
            val adminIcon = PrivilegeChooserIcons.ICON_ADMIN
            composerImpl.d0(1294949499)
            val adminOnEventChanged = composerImpl.i(onEvent)
            var selectAdmin = composerImpl.F()
            // The admin callback is rebuilt when the check on onEvent reports a change or nothing
            // was stored yet, so a new onEvent is always picked up while a stable one keeps the
            // same callback instance.
            if (adminOnEventChanged || selectAdmin === empty) {
                selectAdmin = SelectAdminCallback(selectedProfileType, onEvent)
                composerImpl.p0(selectAdmin)
            }
            val onAdminClick = selectAdmin as () -> Unit
            composerImpl.u(false)
            // onAdminClick and AdminOptionContent receive the same selectedProfileType and
            // onEvent, so the click handler and the option content act on one shared selection.
            ListItemComponents.ListItem(
                adminIcon, adminTitle, null, adminDescription, null, null, null, null, onAdminClick,
                false, false, null, false, null,
                a.z(composerImpl, -1617290006, AdminOptionContent(selectedProfileType, onEvent)),
                composerImpl, 12582918, 24576, 15988
            )

            val viewerTitle = UITextResource(StringResourceIds.smartphone_privilege_chooser_viewer_option)
            val viewerDescription = UITextResource(StringResourceIds.smartphone_privilege_chooser_viewer_description)
            val viewerIcon = PrivilegeChooserIcons.ICON_VIEWER
            composerImpl.d0(1294950943)
            val viewerOnEventChanged = composerImpl.i(onEvent)
            var selectViewer = composerImpl.F()
            // Same caching rule as the admin callback, kept in its own stored value so the two
            // callbacks never replace each other.
            if (viewerOnEventChanged || selectViewer === empty) {
                selectViewer = SelectViewerCallback(selectedProfileType, onEvent)
                composerImpl.p0(selectViewer)
            }
            val onViewerClick = selectViewer as () -> Unit
            composerImpl.u(false)
            ListItemComponents.ListItem(
                viewerIcon, viewerTitle, null, viewerDescription, null, null, null, null, onViewerClick,
                false, false, null, false, null,
                a.z(composerImpl, -1520033261, ViewerOptionContent(selectedProfileType, onEvent)),
                composerImpl, 12582918, 24576, 15988
            )
            j3.D(composerImpl, false, true, false, false)

            com.bumptech.glide.c.t(columnScope, 0.0f, false, composerImpl, dirty and 0xe, 3)

            val continueText: String =
                a.A0(StringResourceIds.smartphone_privilege_chooser_continue_button_text, composerImpl)
            val style = ButtonStyle.ACCENT
            composerImpl.d0(1739285059)
            val continueOnEventChanged = composerImpl.i(onEvent)
            var continueClick = composerImpl.F()
            if (continueOnEventChanged || continueClick === empty) {
                // Continue emits only ContinueEvent and does not read selectedProfileType itself.
                continueClick = { onEvent(ContinueEvent) }
                composerImpl.p0(continueClick)
            }
            val onContinueClick = continueClick as () -> Unit
            composerImpl.u(false)
            ButtonComponent.Button(continueText, style, false, true, false, onContinueClick, composerImpl, 3120, 20)
            androidx.compose.foundation.layout.b.d(f2.g(modifierCompanion, spacing), composerImpl, 6)
        }
    }
}
