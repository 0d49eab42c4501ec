/*
 * Tells the user that connecting the home base failed and offers ways forward. onCreate reads the
 * error type and the firmware-upgrade flag, then initViews builds the screen from them. The skip
 * button, which opens the hotspot screen, appears only for general errors outside the
 * firmware-only flow. The description changes with the error type and ends with a tappable "try
 * again" link that closes this screen. Cancel starts the main activity.
 */
package com.dallenia.safepath.family.core.activity.homebase

import androidx.appcompat.widget.Toolbar
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.view.isGone
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.model.HomeBaseConnectErrorType
import com.dallenia.safepath.family.core.databinding.ActivityHomeBaseConnectFailedBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeBaseConnectFailedActivity : Hilt_HomeBaseConnectFailedActivity() {

    private var errorType: HomeBaseConnectErrorType = HomeBaseConnectErrorType.GENERAL
    private var firmwareUpgradeOnlyFlow: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives null and falls back to GENERAL; a non-null value of another type
        // would make the cast throw.
        errorType = intent.getSerializableExtra("EXTRA_HOME_BASE_ERROR") as HomeBaseConnectErrorType? ?: HomeBaseConnectErrorType.GENERAL
        firmwareUpgradeOnlyFlow = intent.getBooleanExtra("EXTRA_FIRMWARE_UPGRADE", false)

        initViews()
    }

    override fun setToolbar() {
        // Toolbar builder for this screen
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            themeResId = R.style.SafePath_Toolbar_ColorH_ColorC
            title = resources.getString(R.string.home_base_title)
            menuResId = R.menu.menu_activity_home_base_connect_failed
            searchMenuItem = Toolbar.OnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_help -> {
                        goToHelpView()
                        true
                    }
                    else -> false
                }
            }
            homeAsUpEnabled = true
            setupToolbar()
        }
    }

    private fun initViews() {
        val binding = ActivityHomeBaseConnectFailedBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // FIRMWARE or MULTIPLE_HARDWARE hides skip, as does any error in the firmware-only flow;
        // only GENERAL with the flag false keeps it.
        if (errorType != HomeBaseConnectErrorType.GENERAL || firmwareUpgradeOnlyFlow) {
            binding.skipButton.isGone = true
        } else {
            binding.skipButton.setOnClickListener { goToHomeBaseConnectHotspotActivity() }
        }
        binding.cancelTextView.setOnClickListener { cancelSetup() }

        // Any value not listed, including GENERAL, uses the general description.
        val description = when (errorType) {
            HomeBaseConnectErrorType.FIRMWARE ->
                getString(R.string.home_base_connect_failed_firmware_error_description)
            HomeBaseConnectErrorType.MULTIPLE_HARDWARE ->
                getString(R.string.home_base_connect_failed_multiple_hardware_error_description)
            else -> getString(R.string.home_base_connect_failed_general_error_description)
        }

        val clickTextResId = getString(R.string.home_base_connect_failed_try_again)
        val builder = SpannableStringBuilder()
        builder.append(description)
            .append(" ")
            .append(clickTextResId)

        // Style the trailing "try again" text and make it clickable
        val start = description.length + 1
        // With a 40-character description and a 9-character link text, start is 41, just past the
        // space, and end is 50, the builder's full length. Both spans therefore cover exactly the
        // link text.
        val end = description.length + clickTextResId.length + 1
        builder.setSpan(
            TextAppearanceSpan(this, R.style.SafePath_Text_Button_ColorA),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    tryAgain()
                }
            },
            start,
            end,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.connectHomeBaseFailedDescription.text = builder
        // A movement method is what passes touches to the ClickableSpan; without it, tapping the
        // link would not call tryAgain.
        binding.connectHomeBaseFailedDescription.movementMethod =
            HomeBaseLinkMovementMethod.INSTANCE
    }

    /**
     * Finishing returns to whichever screen launched this one, where the connection can be
     * attempted again.
     */
    fun tryAgain() {
        finish()
    }

    private fun goToHomeBaseConnectHotspotActivity() {
        val bundle = Bundle()
        // Tells the hotspot screen it was reached through the skip path from here.
        bundle.putBoolean("EXTRA_WIFI", true)
        startActivityFromResource(R.string.HomeBaseConnectHotspotActivity, bundle)
    }

    private fun cancelSetup() {
        startMainActivity()
    }

    private fun goToHelpView() {
        startActivityFromResource(R.string.HomeBasePairingHelpActivity)
    }
}
