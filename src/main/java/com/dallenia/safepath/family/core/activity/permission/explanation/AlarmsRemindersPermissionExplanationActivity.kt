package com.dallenia.safepath.family.core.activity.permission.explanation

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Explains that alarms and reminders are turned off on a device (the tampered-permission banner
 * opens it with the viewer's profile type and the device's udid). On this device the primary
 * button opens the system page where the app may schedule exact alarms again; for another member's
 * device there is nothing to change from here, so both buttons close the screen.
 */
@AndroidEntryPoint
class AlarmsRemindersPermissionExplanationActivity : Hilt_AlarmsRemindersPermissionExplanationActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val viewModel: PermissionExplanationViewModel by viewModels()

    private var viewType: ProfileType2 = ProfileType2.Adult
    private var udid: String? = null

    private val isOwnDevice: Boolean
        get() = udid == null || udid == viewModel.ownUdid

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_explanation)
        // An unknown or missing view type reads as an adult's view.
        viewType = ProfileType2.values().firstOrNull { it.name == intent.getStringExtra(EXTRA_VIEW_TYPE) }
            ?: ProfileType2.Adult
        udid = intent.getStringExtra(EXTRA_UDID)
        requireViewById<TextView>(R.id.permission_explanation_description_text_view).text = getString(
            when {
                viewType == ProfileType2.Child -> R.string.permission_explanation_description_child
                isOwnDevice -> R.string.permission_explanation_description_adult_own
                else -> R.string.permission_explanation_description_adult
            }
        )
        val positiveButton = requireViewById<View>(R.id.permission_explanation_positive_button)
        positiveButton.setOnClickListener(AlarmsRemindersClickDispatcher(this, 0))
        requireViewById<View>(R.id.permission_explanation_negative_button)
            .setOnClickListener(AlarmsRemindersClickDispatcher(this, 1))
    }

    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }

    /** Opens the exact-alarm settings of this app when the device is this one; else closes. */
    private fun openAlarmSettingsOrClose() {
        if (isOwnDevice && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            startActivity(
                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:$packageName"))
            )
        }
        finish()
    }

    companion object {
        const val EXTRA_VIEW_TYPE = "EXTRA_PERMISSION_EXPLANATION_VIEW_TYPE"
        const val EXTRA_UDID = "EXTRA_PERMISSION_EXPLANATION_UDID"

        @JvmStatic
        fun onPrimaryButtonClick(activity: AlarmsRemindersPermissionExplanationActivity, view: View) {
            activity.openAlarmSettingsOrClose()
        }

        @JvmStatic
        fun onSecondaryButtonClick(activity: AlarmsRemindersPermissionExplanationActivity, view: View) {
            activity.finish()
        }
    }
}
