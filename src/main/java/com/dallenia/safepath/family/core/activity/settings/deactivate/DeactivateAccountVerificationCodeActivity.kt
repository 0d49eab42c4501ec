package com.dallenia.safepath.family.core.activity.settings.deactivate

import android.app.Activity
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.activity.settings.base.SettingAccountViewType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The deactivation's code step: a verified and confirmed code ends the flow with RESULT_OK. (The
 * tree has no server call that deactivates the account; the flow stops at the confirmed code.)
 */
@AndroidEntryPoint
class DeactivateAccountVerificationCodeActivity : Hilt_DeactivateAccountVerificationCodeActivity() {

    override val viewModel: DeactivateAccountSettingsViewModel by viewModels()

    override val settingAccountViewType = SettingAccountViewType.DeactivateAccount

    override fun onCodeVerified() {
        onDeactivateCodeVerified(this)
    }

    companion object {
        /** The code is verified and the deactivation confirmed: the flow ends with RESULT_OK. */
        @JvmStatic
        fun onDeactivateCodeVerified(activity: DeactivateAccountVerificationCodeActivity) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
