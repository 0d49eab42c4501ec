/*
 * Builds the send-invite-code screen. An optional confirmation dialog comes first. Then, inside a
 * layout node, come a title and description, a phone number field with the country flag, an
 * optional email field, an explanation with numbered bullets and a send button. All user input
 * leaves through the captured onEvent. Each wrapper around it is stored in the composer's
 * remembered slots and rebuilt only when onEvent changes, so recomposition passes the same
 * callback objects. The country picker callback is the exception: it captures showingBottomSheet
 * and is created once. uiState.hideSkipButton and uiState.showEmailField decide which optional
 * parts are composed.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.text.e2
import androidx.compose.runtime.c4
import androidx.compose.runtime.m
import androidx.compose.runtime.o2
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SendInviteCodeUiState
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent
import com.dallenia.safepath.family.core.data.model.Country
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.ActionModel
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.group.ButtonGroupComposables
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.dialog.DialogStateHolder
import com.dallenia.safepath.family.designsystem.component.inputs.BitmapData
import com.dallenia.safepath.family.designsystem.component.inputs.InputComponents
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeLayouts
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeType
import com.dallenia.safepath.family.designsystem.component.richdialog.RichDialogHelper
import kotlin.jvm.internal.Lambda

/**
 * bullets holds string resource ids, one per numbered step. showingBottomSheet is given only to
 * OnCountryClick, and context is used only to resolve the country flag drawable.
 */
class SetupDeviceScreenContent(
    private val uiState: SendInviteCodeUiState,
    private val onEvent: (SetUpDeviceEvent) -> Unit,
    private val context: Context,
    private val bullets: List<Int>,
    private val showingBottomSheet: o2,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * p1 is the scope the modifier is built from, p2 a DialogStateHolder that is only cast, p3 the
     * composer and p4 the change mask.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val f1 = p1 as f0
        p2 as DialogStateHolder
        val m1 = p3 as m
        val intValue = (p4 as Number).toInt()
        // If bits 0xe carry no state for f1, they are filled in: 4 when (m1 as w0).g(f1) is true,
        // else 2. Example: a mask of 0 becomes 4 or 2, while a mask of 6 already has 0xe bits set
        // and is kept.
        val changed = if ((intValue and 0xe) == 0) intValue or (if ((m1 as w0).g(f1)) 4 else 2) else intValue
        // Under mask 0x28b, a value of 130 means no input changed; with the composer skipping, the
        // whole screen is skipped.
        if ((changed and 0x28b) == 130 && m1.skipping) {
            m1.skipToGroupEnd()
        } else {
            val w2 = m1 as w0
            w2.d0(507503020)
            val showDialog = uiState.hideSkipButton
            val empty = androidx.compose.runtime.l.a
            // The dialog is composed only while uiState.hideSkipButton is true; the rest of the
            // screen is composed in both cases.
            if (showDialog) {
                val richDialog = RichDialogHelper
                w2.d0(507503125)
                // Dismiss and confirm each get their own remembered slot, and both are rebuilt
                // when onEvent changes, so an old handler never outlives the onEvent it captured.
                val changedDismiss = w2.i(onEvent)
                val dismissHandler = onEvent
                var rememberedDismiss = w2.F()
                if (changedDismiss || rememberedDismiss === empty) {
                    rememberedDismiss = OnDialogDismiss(dismissHandler)
                    w2.p0(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as () -> Unit
                w2.u(false)
                val title = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.send_invite_dialog_title, w2)
                // The description is passed as a UITextResource with profileName as its only
                // format argument, while the title and button text are obtained from A0 with the
                // composer.
                val descriptionText = UITextResource(
                    StringResourceIds.send_invite_code_dialog_description,
                    arrayOf<Any?>(uiState.profileName),
                )
                val buttonText = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.send_invite_dialog_button, w2)
                w2.d0(507503587)
                val changedConfirm = w2.i(onEvent)
                val confirmHandler = onEvent
                var rememberedConfirm = w2.F()
                if (changedConfirm || rememberedConfirm === empty) {
                    rememberedConfirm = OnDialogConfirm(confirmHandler)
                    w2.p0(rememberedConfirm)
                }
                val onConfirm = rememberedConfirm as () -> Unit
                w2.u(false)
                richDialog.showDialog(
                    onDismiss,
                    null,
                    title,
                    descriptionText,
                    ActionModel(buttonText, onConfirm),
                    null,
                    null,
                    w2,
                    0,
                    98,
                )
            }
            w2.u(false)
            val modifier = f0.a(
                f1,
                androidx.compose.foundation.r.q(androidx.compose.ui.m.c, androidx.compose.foundation.r.o(w2)),
            )
            val state = uiState
            val ctx = context
            val eventHandler = onEvent
            val bulletList = bullets
            val bottomSheetState = showingBottomSheet
            // The node started here receives measurePolicy, the composer's local map and the
            // modifier, and all later content down to the button group is composed inside it.
            w2.d0(-483455358)
            val measurePolicy = androidx.compose.foundation.layout.e0.a(
                androidx.compose.foundation.layout.l.c,
                androidx.compose.ui.a.k,
                w2,
            )
            w2.d0(-1323940314)
            val compositeKey = w2.N
            val localMap = w2.p()
            val nodeConstructor = androidx.compose.ui.node.n.b
            val skippableContent = androidx.compose.ui.layout.v.m(modifier)
            // The node is built only when a_3 is an androidx.compose.runtime.e. Otherwise
            // com.bumptech.glide.DisplayHelpers.p0() is called first.
            if (w2.a_3 !is androidx.compose.runtime.e<*>) {
                com.bumptech.glide.DisplayHelpers.p0()
            }
            w2.g0()
            // When w2.M is true, the node is created with nodeConstructor; otherwise r0() is
            // called instead.
            if (w2.M) {
                w2.o(nodeConstructor)
            } else {
                w2.r0()
            }
            ComposeUpdater.set(w2, measurePolicy, androidx.compose.ui.node.n.e)
            ComposeUpdater.set(w2, localMap, androidx.compose.ui.node.n.d)
            val setCompositeKeyHash = androidx.compose.ui.node.n.f
            // The key hash is written when w2.M is true or when the value read from the slot
            // differs from compositeKey.
            if (w2.M || w2.F() != compositeKey) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(compositeKey, w2, compositeKey, setCompositeKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, skippableContent, c4(w2), w2, 2058660585)
            val contentLayout = ContentLayout
            // The title, the description and the later explanation all take profileName as their
            // only format argument.
            val titleText = UITextResource(StringResourceIds.send_invite_code_title, arrayOf<Any?>(state.profileName))
            val profileName: String = state.profileName
            val descriptionText = UITextResource(
                StringResourceIds.send_invite_code_description,
                arrayOf<Any?>(profileName),
            )
            val contentSize = ContentSize.LARGE
            contentLayout.showContent(
                null, null, titleText, null, null, null, descriptionText, null, contentSize, null, null,
                w2, 100663296, 0, 1723,
            )
            val spacing = 16f
            // Spacing of 16f sits between the header and the phone field and again before the
            // email field; 32f is used before the explanation.
            com.bumptech.glide.c.k(spacing, w2, 6)
            val inputs = InputComponents
            val phoneNumber = state.phoneNumber
            val country: Country = state.country
            val drawable: Drawable = country.getDrawable(ctx)
            // The flag drawable becomes a Bitmap sized from its intrinsic dimensions, passed
            // height first, then width.
            val bitmap: Bitmap = com.bumptech.glide.DisplayHelpers.Z0(drawable, drawable.intrinsicHeight, drawable.intrinsicWidth)
            // A null country.code throws NullPointerException here, during composition.
            val code = country.code!!
            val countryFlag = BitmapData(code, bitmap)
            val phonePlaceholder = com.afollestad.materialdialogs.utils.a.A0(
                StringResourceIds.send_invite_code_text_field_placeholder_phone_number,
                w2,
            )
            w2.d0(-840146380)
            // The phone change callback is replaced only when eventHandler changes.
            val changedPhone = w2.i(eventHandler)
            var rememberedPhone = w2.F()
            if (changedPhone || rememberedPhone === empty) {
                rememberedPhone = OnPhoneNumberChange(eventHandler)
                w2.p0(rememberedPhone)
            }
            val onPhoneNumberChange = rememberedPhone as (String) -> Unit
            // The value from j3.i is compared only with the empty marker, so OnCountryClick is
            // built once and keeps the first showingBottomSheet it captured, even if a later one
            // differs.
            var rememberedCountryClick = j3.i(w2, false, -840146444)
            if (rememberedCountryClick === empty) {
                rememberedCountryClick = OnCountryClick(bottomSheetState)
                w2.p0(rememberedCountryClick)
            }
            val onCountryClick = rememberedCountryClick as () -> Unit
            w2.u(false)
            // The field is given the shared change callback, the flag bitmap and country code, the
            // country click callback and a trailing icon from PhoneNumberTrailingIcon bound to
            // eventHandler.
            inputs.phoneNumberField(
                phoneNumber,
                onPhoneNumberChange,
                phonePlaceholder,
                null,
                true,
                false,
                countryFlag,
                onCountryClick,
                androidx.compose.runtime.internal.composableLambda(w2, 1432536757, true, PhoneNumberTrailingIcon(eventHandler)),
                null,
                null,
                w2,
                115367936,
                0,
                1576,
            )
            // This d0 call and the u(false) after the if block run whether or not the email field
            // is shown.
            w2.d0(-840145811)
            if (state.showEmailField) {
                com.bumptech.glide.c.k(spacing, w2, 6)
                val email = state.email
                val emailPlaceholder = com.afollestad.materialdialogs.utils.a.A0(
                    StringResourceIds.send_invite_code_text_field_placeholder_email,
                    w2,
                )
                val keyboardOptions = e2.a(0, 6, 11)
                w2.d0(-840145616)
                val changedEmail = w2.i(eventHandler)
                var rememberedEmail = w2.F()
                if (changedEmail || rememberedEmail === empty) {
                    rememberedEmail = OnEmailChange(eventHandler)
                    w2.p0(rememberedEmail)
                }
                val onEmailChange = rememberedEmail as (String) -> Unit
                w2.u(false)
                // The email field's trailing content is ContactsDialogContent, whose contacts icon
                // sends PrimaryClick through eventHandler.
                inputs.textField(
                    email,
                    emailPlaceholder,
                    null,
                    true,
                    false,
                    keyboardOptions,
                    null,
                    onEmailChange,
                    androidx.compose.runtime.internal.composableLambda(w2, 1252350731, true, ContactsDialogContent(eventHandler)),
                    null,
                    null,
                    false,
                    w2,
                    100666368,
                    0,
                    3668,
                )
            }
            w2.u(false)
            com.bumptech.glide.c.k(32f, w2, 6)
            // The explanation text reuses the LARGE contentSize and profileName.
            contentLayout.showContent(
                null, null, null, null, null, null,
                UITextResource(StringResourceIds.send_invite_code_explanation, arrayOf<Any?>(profileName)),
                null, contentSize, null, null, w2, 100663296, 0, 1727,
            )
            w2.d0(507506484)
            // Numbered explanation steps, starting at 1
            bulletList.forEachIndexed { index, bullet ->
                val number = index + 1
                // Each bullet id becomes a badge showing its position as text, so an empty list
                // draws no badges. Example: three ids give badges 1, 2 and 3, styled with the
                // label typography and accent colour.
                BadgeLayouts.showBadgeItem(
                    BadgeType.NUMBER,
                    number.toString(),
                    UITextResource(bullet),
                    DSThemes.getTypography(w2).label,
                    DSThemes.getColorScheme(w2).accent,
                    null,
                    null,
                    w2,
                    0,
                    96,
                )
            }
            j3.D(w2, false, false, true, false)
            w2.u(false)
            val buttonGroup = ButtonGroupComposables
            val sendText = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.send_invite_button, w2)
            // Send is enabled when either text is non-empty, and the email text counts even when
            // its field is hidden. Example: an empty phone and an email of "a" give true; both
            // empty give false.
            val enabled = uiState.phoneNumber.length > 0 || uiState.email.length > 0
            w2.d0(507507067)
            val changedSend = w2.i(onEvent)
            val sendHandler = onEvent
            var rememberedSend = w2.F()
            if (changedSend || rememberedSend === empty) {
                // The send button gets OnSecondaryClick, which sends OnSendInviteButtonClicked
                // rather than a SetUpDeviceEvent member.
                rememberedSend = OnSecondaryClick(sendHandler)
                w2.p0(rememberedSend)
            }
            val onSendClick = rememberedSend as () -> Unit
            w2.u(false)
            // The button group receives the label, the enabled flag and the remembered click
            // handler.
            buttonGroup.showButtons(null, sendText, null, enabled, onSendClick, w2, 0, 5)
        }
        return Unit
    }
}
