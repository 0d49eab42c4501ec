/*
 * Settings guidance screen for the activity-recognition permission. It shows numbered instruction
 * rows and a button that sends the user outside the app, and it closes with RESULT_OK as soon as a
 * resume finds the permission granted. Backing out without granting leaves the activity's default
 * cancelled result.
 */
package com.dallenia.safepath.family.core.activity.permission

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.work.impl.j0
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.databinding.NumberedRowsBinding
import com.dallenia.safepath.family.core.managers.PermissionManager
import javax.inject.Inject

class ActivityRecognitionSettingsPermissionActivity : Hilt_ActivityRecognitionSettingsPermissionActivity() {
    @Inject
    lateinit var runtimePermissionsManager: PermissionManager

    private val binding by lazy { NumberedRowsBinding.inflate(layoutInflater) }

    /**
     * The up arrow is enabled on the helper before setupToolbar is called.
     */
    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // The listener passes this activity and the clicked view to the companion's static
        // handler.
        binding.actionButton.setOnClickListener { view -> onOpenSettingsClick(this, view) }
        binding.firstRowItem.setBoldText(StringResourceIds.activity_activity_recognition_settings_permission_first)
        binding.thirdRowItem.setBoldText(StringResourceIds.activity_activity_recognition_settings_permission_second)
        binding.fourthRowItem.setBoldText(StringResourceIds.activity_activity_recognition_settings_permission_third)
        binding.secondRowItem.setBoldText(StringResourceIds.activity_activity_recognition_settings_permission_fourth)
        // The footer text, not a row, is the item accessibility services announce as a heading.
        ViewCompat.setAccessibilityHeading(binding.footerText, true)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from settings with the permission granted closes
        // the screen; an exact true is required.
        if (runtimePermissionsManager.isActivityRecognitionGranted() == true) {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        /** The open-settings button: sends the user to grant the permission outside the app; the result is picked up in onResume. */
        @JvmStatic
        fun onOpenSettingsClick(activity: ActivityRecognitionSettingsPermissionActivity, view: View) {
            j0.h0(activity)
        }
    }
}
