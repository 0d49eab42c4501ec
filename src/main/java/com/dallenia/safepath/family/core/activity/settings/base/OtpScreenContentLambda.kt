/*
 * Draws the verification-code screen for one of three account settings: a column with a title and
 * description picked from state, a code input, a resend row and a row of action buttons, then any
 * dialog whose ScreenState matches dialogTypeDelegate. Two remembered states, the typed code and a
 * filled flag, are made once and handed to the input's change handler. Their current values are
 * read again for OtpActionButtons. Resend and dialog click handlers are stored and reused until
 * their checks on uiEvent or dialogTypeDelegate return true. The cancel and error handlers null
 * dialogTypeDelegate before sending their event, so the next pass draws no dialog.
 */
package com.dallenia.safepath.family.core.activity.settings.base

import androidx.compose.foundation.j3
import androidx.compose.foundation.layout.c2
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.text.e2
import androidx.compose.runtime.a3
import androidx.compose.runtime.c4
import androidx.compose.runtime.d5
import androidx.compose.runtime.MutableState

import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.model.UsernameType
import com.dallenia.safepath.family.core.geofence.AccountOtpComposables
import com.dallenia.safepath.family.core.geofence.ComposeSupport
import com.dallenia.safepath.family.designsystem.common.utils.models.ResourceText
import com.dallenia.safepath.family.designsystem.common.utils.models.TextValue
import com.dallenia.safepath.family.designsystem.component.button.ButtonTextStyle
import com.dallenia.safepath.family.designsystem.component.button.TextButtons
import com.dallenia.safepath.family.designsystem.component.content.ContentBlock
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.dialog.DialogState
import com.dallenia.safepath.family.designsystem.component.dialog.Dialogs
import com.dallenia.safepath.family.designsystem.component.inputs.TextInputs

/**
 * state supplies the view type, username, username type and invalid-code flag. dialogTypeDelegate
 * is shared with the dialog handlers built below. uiEvent goes to the resend, action-button and
 * dialog handlers.
 */
class OtpScreenContentLambda(
    private val state: AccountVerificationCodeState,
    private val dialogState: DialogState,
    private val dialogTypeDelegate: MutableState<ScreenState?>,
    private val uiEvent: (Any) -> Unit
) : (androidx.compose.foundation.layout.f0, androidx.compose.runtime.m, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.f0, composer: androidx.compose.runtime.m, changed: Int) {
        // Drawing is skipped only when changed & 0x51 equals 16 and C() is true. For example,
        // changed = 0x10 gives 0x10 & 0x51 = 16, which can skip, while changed = 0x11 gives 17, so
        // the whole screen is drawn.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.w0).C()) {
            (composer as androidx.compose.runtime.w0).X()
        } else {
            val modifier = androidx.compose.ui.m.c
            val fillModifier: androidx.compose.ui.p = f2.d(modifier)
            // Only the main column uses this padded modifier, built on fillModifier with v0(8);
            // the two rows start from the bare modifier.
            val paddedModifier: androidx.compose.ui.p = ComposeSupport.composedModifier(
                fillModifier,
                androidx.compose.ui.platform.s.s, androidx.compose.foundation.layout.v0(8)
            )
            val horizontalAlignment = androidx.compose.ui.a.l
            val composerImpl = composer as androidx.compose.runtime.w0

            // Main column
            composerImpl.d0(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.e0.a(
                androidx.compose.foundation.layout.l.c,
                horizontalAlignment, composerImpl
            )
            composerImpl.d0(-1323940314)
            // The key hash is read before the node is set up and compared with F() further down to
            // decide whether it is written again.
            val columnKeyHash = composerImpl.N
            val columnLocals: a3 = composerImpl.p()
            val nodeConstructor = androidx.compose.ui.node.n.b
            val columnContent = androidx.compose.ui.layout.v.m(paddedModifier)
            // hasApplier is computed once and also guards the resend and button rows, since all
            // three nodes go through the same composerImpl.
            val hasApplier = composerImpl.a_3 is androidx.compose.runtime.e
            // If the check fails, DisplayHelpers.p0 is called and a NullPointerException ends the
            // pass before any node is made.
            if (!hasApplier) {
                com.bumptech.glide.DisplayHelpers.p0()
                throw NullPointerException()
            }
            composerImpl.g0()
            // nodeConstructor is passed to o only when M is true; otherwise r0 is called and no
            // constructor is used.
            if (composerImpl.M) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.r0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.n.e
            // The measure policy and locals go through the setters taken from n.e and n.d. Both
            // rows reuse these same setter values with their own policy and locals.
            ComposeSupport.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.n.d
            ComposeSupport.setNodeValue(composerImpl, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.n.f
            // The hash is written when M is true or when F() yields anything other than
            // columnKeyHash.
            if (composerImpl.M || composerImpl.F() != columnKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            // The column content starts with group key 2058660585, the same key both rows use for
            // their content.
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, columnContent, c4(composerImpl), composerImpl, 2058660585)
            val columnScope = androidx.compose.foundation.layout.g0.a

            // Remembered input value and flag
            composerImpl.d0(966935767)
            // The slot value is reused unless it is the sentinel l.a. On the first pass it is, so
            // a String state is made with policy d5.a and handed to p0, and later passes reuse it,
            // which keeps the typed code between passes.
            var codeValue: Any? = composerImpl.F()
            val empty = androidx.compose.runtime.l.a
            val policy: d5 = d5.a
            if (codeValue === empty) {
                codeValue = com.bumptech.glide.DisplayHelpers.y0("", policy)
                composerImpl.p0(codeValue)
            }
            @Suppress("UNCHECKED_CAST")
            val codeState = codeValue as MutableState<String>
            // The filled flag goes through the same sentinel check and starts as false; j3.i
            // yields its slot value and takes the next group key.
            var filledValue: Any? = j3.i(composerImpl, false, 966935834)
            if (filledValue === empty) {
                filledValue = com.bumptech.glide.DisplayHelpers.y0(false, policy)
                composerImpl.p0(filledValue)
            }
            @Suppress("UNCHECKED_CAST")
            val isCodeFilledState = filledValue as MutableState<Boolean>
            composerImpl.u(false)

            val contentBlock = ContentBlock
            // The view type picks the title. Only DEACTIVATE_ACCOUNT, DELETE_LOCATION_HISTORY and
            // DOWNLOAD_INFORMATION are handled, and any other value reaches
            // NoWhenBranchMatchedException and ends the pass.
            val viewType = state.settingAccountViewType
            composerImpl.d0(732543124)
            val title: String
            when (viewType) {
                SettingAccountViewType.DEACTIVATE_ACCOUNT -> {
                    composerImpl.d0(26819597)
                    title = com.afollestad.materialdialogs.utils.a.A0(
                        R.string.account_settings_deactivate_title,
                        composerImpl
                    )
                    composerImpl.u(false)
                }
                SettingAccountViewType.DELETE_LOCATION_HISTORY -> {
                    composerImpl.d0(26819735)
                    title = com.afollestad.materialdialogs.utils.a.A0(
                        R.string.account_settings_delete_location_title,
                        composerImpl
                    )
                    composerImpl.u(false)
                }
                SettingAccountViewType.DOWNLOAD_INFORMATION -> {
                    composerImpl.d0(26819891)
                    title = com.afollestad.materialdialogs.utils.a.A0(
                        R.string.account_settings_download_information_title,
                        composerImpl
                    )
                    composerImpl.u(false)
                }
                else -> {
                    composerImpl.d0(26809645)
                    composerImpl.u(false)
                    throw NoWhenBranchMatchedException()
                }
            }
            composerImpl.u(false)
            val titleText = TextValue(title)
            val phoneType = UsernameType.PHONE_NUMBER
            val usernameType = state.usernameType
            // PHONE_NUMBER gets the phone description and any other username type gets the email
            // one; the username is passed along with the chosen resource.
            val descriptionRes = if (usernameType == phoneType)
                R.string.account_settings_verification_code_description_phone_number
            else
                R.string.account_settings_verification_code_description_email
            // Only the title, the description and ContentSize.LARGE are filled in; every other
            // slot of render is null.
            contentBlock.render(
                null, null, titleText, null, null, null,
                ResourceText(descriptionRes, state.username), null,
                ContentSize.LARGE, null, null, composerImpl, 100663296, 0,
                1723
            )
            androidx.compose.foundation.layout.b.d(f2.g(modifier, 32f), composerImpl, 6)
            // The helper text and the error flag both come from state.isCodeInvalid, so an invalid
            // code swaps in the error string and marks the field together. The change handler is
            // built on every pass rather than cached, and it receives state and both remembered
            // states.
            TextInputs.textField(
                codeState.value,
                com.afollestad.materialdialogs.utils.a.A0(
                    R.string.account_settings_verification_code_placeholder,
                    composerImpl
                ),
                com.afollestad.materialdialogs.utils.a.A0(
                    if (state.isCodeInvalid)
                        R.string.account_settings_verification_code_helper_error
                    else
                        R.string.account_settings_verification_code_helper, composerImpl
                ), false, state.isCodeInvalid,
                e2.a(1, 0, 12), null, VerificationCodeChangeHandler(state, codeState, isCodeFilledState), null, null, null,
                false, composerImpl, 0, 0, 3912
            )
            com.bumptech.glide.c.t(columnScope, 0.0f, false, composerImpl, 6, 3)

            // Resend row
            val verticalAlignment = androidx.compose.ui.a.i
            composerImpl.d0(693286680)
            val arrangementStart = androidx.compose.foundation.layout.l.a
            // The resend row uses arrangement l.a with alignment a.i; the button row below uses
            // the same arrangement with a.h.
            val resendRowPolicy = c2.a(arrangementStart, verticalAlignment, composerImpl)
            composerImpl.d0(-1323940314)
            val resendKeyHash = composerImpl.N
            val resendLocals: a3 = composerImpl.p()
            val resendContent = androidx.compose.ui.layout.v.m(modifier)
            // This is the same applier guard as the column's, reusing hasApplier.
            if (!hasApplier) {
                com.bumptech.glide.DisplayHelpers.p0()
                throw NullPointerException()
            }
            composerImpl.g0()
            if (composerImpl.M) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.r0()
            }
            ComposeSupport.setNodeValue(composerImpl, resendRowPolicy, setMeasurePolicy)
            ComposeSupport.setNodeValue(composerImpl, resendLocals, setLocals)
            if (composerImpl.M || composerImpl.F() != resendKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(resendKeyHash, composerImpl, resendKeyHash, setKeyHash)
            }
            // Unlike the column and the button row, this content is invoked directly, and its
            // group key 2058660585 goes to d0 on the next line.
            resendContent.invoke(c4(composerImpl), composerImpl, 0)
            composerImpl.d0(2058660585)
            // Phone usernames get one resend description and every other type the email one. This
            // ResourceText carries no argument, unlike the main description.
            val resendDescriptionRes = if (usernameType == phoneType)
                R.string.account_settings_verification_code_resend_text_description
            else
                R.string.account_settings_verification_code_resend_email_description
            androidx.work.impl.j0.j(
                ResourceText(resendDescriptionRes), null,
                null, null, null, false, false, null, composerImpl, 0, 254
            )
            val textButtons = TextButtons
            val resendLabel = com.afollestad.materialdialogs.utils.a.A0(
                R.string.account_settings_verification_code_resend_button,
                composerImpl
            )
            val buttonStyle = ButtonTextStyle.BODY_1
            composerImpl.d0(685883740)
            // The stored resend handler is reused unless i(uiEvent) returns true or the slot still
            // holds the sentinel. In either of those cases a new ResendOtpAction is made and
            // handed to p0.
            val eventChanged = composerImpl.i(uiEvent)
            var resendAction: Any? = composerImpl.F()
            if (eventChanged || resendAction === empty) {
                resendAction = ResendOtpAction(uiEvent)
                composerImpl.p0(resendAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onResend = resendAction as () -> Unit
            composerImpl.u(false)
            textButtons.textButton(resendLabel, false, false, buttonStyle, onResend, composerImpl, 3072, 6)
            j3.D(composerImpl, false, true, false, false)

            // Action buttons row
            val horizontalPadding = 16f
            // horizontalPadding feeds both this modifier and c.k after the row, so changing it
            // moves both.
            val buttonsModifier = androidx.compose.foundation.layout.b.r(modifier, horizontalPadding, 0.0f, 2)
            composerImpl.d0(693286680)
            val buttonsRowPolicy = c2.a(arrangementStart, androidx.compose.ui.a.h, composerImpl)
            composerImpl.d0(-1323940314)
            val buttonsKeyHash = composerImpl.N
            val buttonsLocals: a3 = composerImpl.p()
            val buttonsContent = androidx.compose.ui.layout.v.m(buttonsModifier)
            if (!hasApplier) {
                com.bumptech.glide.DisplayHelpers.p0()
                throw NullPointerException()
            }
            composerImpl.g0()
            if (composerImpl.M) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.r0()
            }
            ComposeSupport.setNodeValue(composerImpl, buttonsRowPolicy, setMeasurePolicy)
            ComposeSupport.setNodeValue(composerImpl, buttonsLocals, setLocals)
            if (composerImpl.M || composerImpl.F() != buttonsKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(buttonsKeyHash, composerImpl, buttonsKeyHash, setKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, buttonsContent, c4(composerImpl), composerImpl, 2058660585)
            // The code and filled flag are read at this point of the pass, so the buttons get the
            // current values of the remembered states.
            AccountOtpComposables.OtpActionButtons(
                state, uiEvent, isCodeFilledState.value, codeState.value,
                composerImpl, 8
            )
            j3.D(composerImpl, false, true, false, false)
            com.bumptech.glide.c.k(horizontalPadding, composerImpl, 6)

            // Loading dialog
            composerImpl.d0(966938852)
            // Each dialog block below tests dialogTypeDelegate for its own ScreenState, so a null
            // value draws none of them, and LOADING, CONFIRMATION and ERROR each select one.
            val dialogType = dialogTypeDelegate.value
            val loading = ScreenState.LOADING
            val dialogs = Dialogs
            if (dialogType == loading) {
                // The success text follows the username type the same way the description does:
                // PHONE_NUMBER gets the phone string and anything else the email one.
                val successRes = if (usernameType == phoneType)
                    R.string.account_settings_loading_dialog_success_phone_number
                else
                    R.string.account_settings_loading_dialog_success_email
                val successText = ResourceText(successRes)
                val loadingRes = R.string.account_settings_loading_dialog
                // The loading dialog's dismiss handler is built on each pass and receives
                // dialogState instead of dialogTypeDelegate, unlike the other dialog handlers.
                dialogs.loadingDialog(
                    dialogState,
                    ResourceText(loadingRes),
                    successText, LoadingDialogDismissAction(dialogState, uiEvent), composerImpl, 8, 0
                )
            }
            composerImpl.u(false)

            // Confirmation dialog
            composerImpl.d0(966939733)
            if (dialogTypeDelegate.value == ScreenState.CONFIRMATION) {
                val dialogTitle = com.afollestad.materialdialogs.utils.a.A0(
                    R.string.account_settings_verification_code_dialog_title,
                    composerImpl
                )
                composerImpl.d0(-1398044996)
                val confirmViewType = state.settingAccountViewType
                // DEACTIVATE_ACCOUNT has its own description, while DELETE_LOCATION_HISTORY and
                // DOWNLOAD_INFORMATION share the delete message. Any other type throws
                // NoWhenBranchMatchedException, as the title does.
                val dialogDescriptionRes = when (confirmViewType) {
                    SettingAccountViewType.DEACTIVATE_ACCOUNT ->
                        R.string.account_settings_verification_code_dialog_description
                    SettingAccountViewType.DELETE_LOCATION_HISTORY,
                    SettingAccountViewType.DOWNLOAD_INFORMATION ->
                        R.string.account_settings_delete_dialog_message
                    else -> throw NoWhenBranchMatchedException()
                }
                composerImpl.u(false)
                // The app name string is passed along with the description resource.
                val dialogDescription = ResourceText(
                    dialogDescriptionRes,
                    com.afollestad.materialdialogs.utils.a.A0(R.string.app_name_resource, composerImpl)
                )
                // The confirm label comes from AccountOtpComposables.confirmButtonText for the
                // same view type.
                val confirmText = AccountOtpComposables.confirmButtonText(confirmViewType, composerImpl)
                composerImpl.d0(966940383)
                // Kotlin's or on Booleans evaluates both sides, so g(dialogTypeDelegate) and
                // i(uiEvent) are both called on every pass. The handler is rebuilt if either
                // returns true or the slot still holds the sentinel.
                val confirmChanged = composerImpl.g(dialogTypeDelegate) or composerImpl.i(uiEvent)
                var confirmAction: Any? = composerImpl.F()
                if (confirmChanged || confirmAction === empty) {
                    confirmAction = ConfirmDialogTypeAction(dialogTypeDelegate, uiEvent)
                    composerImpl.p0(confirmAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onConfirm = confirmAction as () -> Unit
                composerImpl.u(false)
                val cancelText = com.afollestad.materialdialogs.utils.a.A0(
                    R.string.account_settings_verification_code_dialog_negative_button,
                    composerImpl
                )
                composerImpl.d0(966940762)
                // The cancel handler uses the same two checks; ClearDialogTypeAction nulls
                // dialogTypeDelegate and then sends ActionEvent.cancel.
                val cancelChanged = composerImpl.g(dialogTypeDelegate) or composerImpl.i(uiEvent)
                var cancelAction: Any? = composerImpl.F()
                if (cancelChanged || cancelAction === empty) {
                    cancelAction = ClearDialogTypeAction(dialogTypeDelegate, uiEvent)
                    composerImpl.p0(cancelAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onCancel = cancelAction as () -> Unit
                composerImpl.u(false)
                dialogs.alertDialog(
                    dialogTitle, dialogDescription, confirmText, true, onConfirm, cancelText, false, onCancel,
                    null, null, composerImpl, 3072, 0, 832
                )
            }
            composerImpl.u(false)

            // Error dialog
            composerImpl.d0(834452746)
            if (dialogTypeDelegate.value == ScreenState.ERROR) {
                // The error dialog uses the app name as its title, the unknown-error message and a
                // single OK button; the second button's label and handler are null.
                val errorTitle = com.afollestad.materialdialogs.utils.a.A0(R.string.app_name, composerImpl)
                val errorRes = R.string.error_unknown
                val errorMessage = ResourceText(errorRes)
                val okText = com.afollestad.materialdialogs.utils.a.A0(R.string.ok, composerImpl)
                composerImpl.d0(966941289)
                // The handler is cached under the same checks as the other dialog handlers.
                // DismissDialogTypeAction nulls dialogTypeDelegate and sends ActionEvent.confirm,
                // so closing the error dialog reports a confirm, not a cancel.
                val dismissChanged = composerImpl.g(dialogTypeDelegate) or composerImpl.i(uiEvent)
                var dismissAction: Any? = composerImpl.F()
                if (dismissChanged || dismissAction === empty) {
                    dismissAction = DismissDialogTypeAction(dialogTypeDelegate, uiEvent)
                    composerImpl.p0(dismissAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onDismiss = dismissAction as () -> Unit
                composerImpl.u(false)
                dialogs.alertDialog(
                    errorTitle, errorMessage, okText, false, onDismiss, null, false, null,
                    null, null, composerImpl, 0, 0, 1000
                )
            }
            j3.D(composerImpl, false, false, true, false)
            composerImpl.u(false)
        }
    }
}
