package com.dallenia.safepath.family.core.activity.settings.delete

import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.settings.base.SettingAccountViewType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The location data deletion's code request: the code goes to the username handed in (or the
 * account's) and is entered on DeleteLocationDataVerificationCodeActivity.
 */
@AndroidEntryPoint
class DeleteLocationDataRequestOtpActivity : Hilt_DeleteLocationDataRequestOtpActivity() {

    override val settingAccountViewType = SettingAccountViewType.DeleteLocation

    override val verificationCodeScreen = StringResourceIds.DeleteLocationDataVerificationCodeActivity
}
