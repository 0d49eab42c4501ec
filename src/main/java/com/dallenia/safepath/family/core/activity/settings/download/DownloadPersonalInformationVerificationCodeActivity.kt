package com.dallenia.safepath.family.core.activity.settings.download

import androidx.activity.viewModels
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.settings.base.SettingAccountViewType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The personal information download's code step: a verified code opens the download screen in
 * its place (no confirmation: nothing is changed).
 */
@AndroidEntryPoint
class DownloadPersonalInformationVerificationCodeActivity : Hilt_DownloadPersonalInformationVerificationCodeActivity() {

    override val viewModel: DownloadPersonalInformationViewModel by viewModels()

    override val settingAccountViewType = SettingAccountViewType.DownloadPersonalInformation

    override val confirmsAction = false

    override fun onCodeVerified() {
        startActivityFromResource(StringResourceIds.PersonalInformationDownloadActivity)
        finish()
    }
}
