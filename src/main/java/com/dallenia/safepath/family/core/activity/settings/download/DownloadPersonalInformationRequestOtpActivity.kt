package com.dallenia.safepath.family.core.activity.settings.download

import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.settings.base.SettingAccountViewType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The personal information download's code request (the privacy settings' download action): the
 * code goes to the username handed in (or the account's) and is entered on
 * DownloadPersonalInformationVerificationCodeActivity.
 */
@AndroidEntryPoint
class DownloadPersonalInformationRequestOtpActivity : Hilt_DownloadPersonalInformationRequestOtpActivity() {

    override val settingAccountViewType = SettingAccountViewType.DownloadPersonalInformation

    override val verificationCodeScreen = StringResourceIds.DownloadPersonalInformationVerificationCodeActivity
}
