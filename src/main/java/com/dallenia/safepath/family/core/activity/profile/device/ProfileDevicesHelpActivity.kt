/*
 * Hilt-injected help screen for profile devices. It renders a Compose screen inside DSTheme,
 * handing it onBackPressed as the back action and the smartphone-plan flag read from
 * DevicePermissionsViewModel. It also builds a toolbar with the help title and an up arrow.
 */
package com.dallenia.safepath.family.core.activity.profile.device

import android.os.Bundle
import androidx.activity.compose.setContent
import com.android.billingclient.api.h
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.detail.DevicePermissionsViewModel
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileDevicesHelpActivity : Hilt_ProfileDevicesHelpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this activity, so the same view model instance is returned
        // across configuration changes.
        val deviceDetailsViewModel = androidx.lifecycle.ViewModelProvider(this).get(DevicePermissionsViewModel::class.java)
        setContent {
            DSTheme {
                h(::onBackPressed, deviceDetailsViewModel.isSmartPhonePlanEnabled())
            }
        }
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.setTitleRes(StringResourceIds.profile_devices_help_toolbar_title)
        toolbarBuilder.homeAsUpEnabled = true
        // The title and up-arrow settings are assigned on the builder before this final call.
        toolbarBuilder.setupToolbar()
    }
}
