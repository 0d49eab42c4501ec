package com.att.securefamilyplus.activities

import com.afollestad.materialdialogs.f
import kotlin.jvm.internal.Lambda

/**
 * Deletes the account data whichever dialog triggered the call.
 */
class DeleteAccountDataAction(private val activity: AttPrivacySettingActivity) : Lambda<Unit>(1), (f) -> Unit {
    override fun invoke(it: f) {
        activity.deleteAccountData()
    }
}
