package com.att.securefamilyplus.helpers

import android.app.Activity
import android.content.Intent
import com.att.securefamilyplus.activities.help.AccountSupportActivity

/**
 * Used as a no-argument callback that opens the account support screen from the FAQ's context.
 */
class OpenAccountSupportAction(private val faq: FaqWithLaunchAction) : () -> Unit {
    private val targetActivity: Class<out Activity> = AccountSupportActivity::class.java

    override fun invoke() {
        FaqWithLaunchAction.contextOf(faq).apply {
            // Started from the FAQ's context, so that context must be able to start an activity.
            val intent = Intent(this, targetActivity)
            startActivity(intent)
        }
    }
}
