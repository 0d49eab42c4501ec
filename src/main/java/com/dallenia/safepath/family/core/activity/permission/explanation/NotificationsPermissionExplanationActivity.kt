/*
 * Offers two buttons on a notifications-off explanation, both wired in onCreate. Both leave the
 * screen finished, so it does not stay in the back stack.
 */
package com.dallenia.safepath.family.core.activity.permission.explanation

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.dallenia.safepath.family.core.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Explains that the app's notifications are turned off on this device: the enable button opens
 * the app's notification settings, later closes the screen.
 */
@AndroidEntryPoint
class NotificationsPermissionExplanationActivity : Hilt_NotificationsPermissionExplanationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications_permission_explanation)
        // The settings intent names this app's package, so the system opens this app's own
        // notification page.
        requireViewById<View>(R.id.notifications_explanation_enable_button).setOnClickListener {
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            )
            // Finishing right after launching settings means returning from settings does not come
            // back to this screen.
            finish()
        }
        requireViewById<View>(R.id.notifications_explanation_later_button).setOnClickListener { finish() }
    }

    override fun setToolbar() {
        // homeAsUpEnabled is set on the helper before setupToolbar is called.
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }
}
