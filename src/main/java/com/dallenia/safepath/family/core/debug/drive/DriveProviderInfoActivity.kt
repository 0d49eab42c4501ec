/*
 * Shows a debug screen with drive provider details: a fixed provider name, the SDK build version,
 * whether the drive service reports setup as done, the stored account ID and the device ID.
 * DriveProviderInfoBinder builds the binding lazily the first time onCreate uses it. initViews
 * then writes each text view once. Nothing refreshes the views afterwards, so a value that changes
 * while the screen is open shows only after the activity is recreated.
 */
package com.dallenia.safepath.family.core.debug.drive

import android.os.Bundle
import com.talvario.sdk.AppConfiguration
import com.dallenia.safepath.family.core.databinding.DriveProviderInfoBinding
import com.dallenia.safepath.family.core.drive.DriveService
import timber.log.Timber

class DriveProviderInfoActivity : Hilt_DriveProviderInfoActivity() {

    companion object {
        private const val PROVIDER_INFO_TITLE = "Drive Provider Info"
        private const val PROVIDER = "Provider: "
        private const val BUILD_VERSION = "Build Version: "
        private const val STATUS = "Setup Status: "
        private const val SETUP_COMPLETE = "Complete"
        private const val SETUP_INCOMPLETE = "Incomplete"
        private const val DEVICE_ID = "Device ID: "
        private const val USER_ID = "User ID: "
        private const val NOT_AVAILABLE = "N/A"
    }

    /**
     * Must be assigned before onCreate reaches initViews; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var driveManager: DriveService

    private val binding: DriveProviderInfoBinding by lazy(DriveProviderInfoBinder(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of binding inflates the layout, and initViews then works on the same
        // instance.
        setContentView(binding.rootView)
        initViews()
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.title = PROVIDER_INFO_TITLE
        toolbarBuilder.setupToolbar()
    }

    private fun initViews() {
        with(binding) {
            providerTextView.text = "${PROVIDER}CMT"
            // A RuntimeException while reading the configuration is logged and shown as N/A, so
            // onCreate still finishes.
            buildVersionTextView.text =
                "$BUILD_VERSION${
                    try {
                        AppConfiguration.getConfiguration(this@DriveProviderInfoActivity).sdkVersion
                    } catch (e: RuntimeException) {
                        Timber.e(e)
                        NOT_AVAILABLE
                    }
                }"

            setupStatusTextView.text =
                if (driveManager.isSetup()) "$STATUS$SETUP_COMPLETE" else "$STATUS$SETUP_INCOMPLETE"

            // If the preference has no value under this key, the label shows N/A.
            userIdTextView.text = "$USER_ID${driveManager.preferences
                .getString("PREFS_LOGGED_IN_DRIVE_ACCOUNT_ID", null)
                ?: NOT_AVAILABLE}"

            // Unlike the fields above, a null configuration or device ID does not show N/A; the
            // label is just "Device ID: " with nothing after it.
            deviceIdTextView.text =
                "$DEVICE_ID${driveManager.cmtConfiguration?.deviceID.orEmpty()}"
        }
    }
}
