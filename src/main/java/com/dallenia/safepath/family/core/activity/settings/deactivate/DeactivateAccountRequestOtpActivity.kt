package com.dallenia.safepath.family.core.activity.settings.deactivate

import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.settings.base.SettingAccountViewType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The deactivation's code request: the code goes to the account's username and is entered on
 * DeactivateAccountVerificationCodeActivity.
 */
@AndroidEntryPoint
class DeactivateAccountRequestOtpActivity : Hilt_DeactivateAccountRequestOtpActivity() {

    override val settingAccountViewType = SettingAccountViewType.DeactivateAccount

    override val verificationCodeScreen = StringResourceIds.DeactivateAccountVerificationCodeActivity
}
