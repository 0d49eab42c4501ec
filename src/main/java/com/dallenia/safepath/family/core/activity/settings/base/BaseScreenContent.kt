/*
 * Renders the OTP request screen for an account setting flow inside a column. It shows a header
 * whose title and subtitle depend on the setting type and username type, then the username, a
 * continue button and, while a request runs or after it succeeds, a loading dialog. User actions
 * leave only through uiEvent, as CONTINUE or DISMISS. The dialog's visibility lives in
 * dialogState, which LoadingDialogEffect toggles from the same RequestOtpState.
 */
package com.dallenia.safepath.family.core.activity.settings.base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.VerticalSpacer
import com.bumptech.glide.WeightSpacer
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.model.UsernameType
import com.dallenia.safepath.family.designsystem.common.utils.models.StringText
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.dialog.DialogStateHolder
import com.dallenia.safepath.family.designsystem.component.dialog.Dialogs
import androidx.compose.ui.res.stringResource

@Composable
fun ColumnScope.BaseScreenContent(
    state: RequestOtpState,
    uiEvent: (OtpRequestEventConstants) -> Unit,
    dialogState: DialogStateHolder
) {
    // The title depends only on the setting type. As a when expression it must cover every
    // SettingAccountViewType, so a new type needs its own title here.
    val screenTitle = when (state.settingAccountViewType) {
        SettingAccountViewType.DEACTIVATE -> stringResource(id = R.string.account_settings_deactivate_title)
        SettingAccountViewType.DELETE_LOCATION -> stringResource(id = R.string.account_settings_delete_location_title)
        SettingAccountViewType.DOWNLOAD_INFORMATION -> stringResource(id = R.string.account_settings_download_information_title)
    }
    // Deactivate and delete-location share one subtitle pair, while download-information has its
    // own. In both branches any usernameType other than EMAIL gets the phone-number wording.
    val screenSubtitle = when (state.settingAccountViewType) {
        SettingAccountViewType.DEACTIVATE,
        SettingAccountViewType.DELETE_LOCATION -> {
            if (state.usernameType == UsernameType.EMAIL) {
                stringResource(id = R.string.account_settings_request_otp_description_email)
            } else {
                stringResource(id = R.string.account_settings_request_otp_description_phone_number)
            }
        }
        SettingAccountViewType.DOWNLOAD_INFORMATION -> {
            if (state.usernameType == UsernameType.EMAIL) {
                stringResource(id = R.string.account_settings_download_information_request_otp_email)
            } else {
                stringResource(id = R.string.account_settings_download_information_request_otp_phone_number)
            }
        }
    }
    ContentLayout.renderContentWithHeader(
        title = StringText(screenTitle),
        subtitle = StringText(screenSubtitle),
        size = ContentSize.LARGE
    )
    Spacer(Modifier.size(32.dp))
    // The username is shown on its own as a small, horizontally centered title below the header.
    val username = state.username
    ContentLayout.renderContentWithHeader(
        title = StringText(username),
        titleSize = ContentSize.SMALL,
        textAlignment = Alignment.CenterHorizontally
    )
    WeightSpacer()
    // Remembering the lambda keyed on uiEvent keeps the same onClick instance across
    // recompositions, so it is rebuilt only when the callback itself changes.
    val continueAction = remember(uiEvent) { { uiEvent(OtpRequestEventConstants.CONTINUE) } }
    ButtonComponent.Button(
        text = stringResource(id = R.string.account_settings_deactivate_account_continue_button),
        buttonStyle = ButtonStyle.ACCENT,
        fillWidth = true,
        onClick = continueAction
    )
    VerticalSpacer(16)
    // The dialog is shown while the code is being requested and after a successful request
    if (setOf(LoadingState, SuccessState(isOtpRequest = false)).contains(state.requestState)) {
        Dialogs.LoadingDialog(dialogState = dialogState,
            normalMessage = UITextResource(id = R.string.account_settings_loading_dialog),
            successMessage = if (state.usernameType == UsernameType.EMAIL) {
                UITextResource(id = R.string.account_settings_loading_dialog_success_email)
            } else {
                UITextResource(id = R.string.account_settings_loading_dialog_success_phone_number)
            },
            onConfirm = remember(uiEvent) { { uiEvent(OtpRequestEventConstants.DISMISS) } })
    }
}
