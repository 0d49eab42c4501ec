/*
 * Button callback that asks the privacy settings activity to delete account data, ignoring the
 * dialog passed in.
 */
package com.att.securefamilyplus.activities

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Lambda

class DeleteAccountDataAction(private val activity: AttPrivacySettingActivity) : Lambda<Unit>(1), (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        activity.deleteAccountData()
    }
}
