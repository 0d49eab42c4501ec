/*
 * Replaces the inherited profile-devices screen toolbar with a transparent one that has a back
 * button, a divider and a help menu. Choosing the help item logs an analytics event and opens
 * OverrideProfileDevicesHelpActivity.
 */
package com.att.securefamilyplus.activities.profile.device

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import com.dallenia.safepath.family.core.activity.profile.device.ProfileDevicesActivity
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder
import com.cydalix.waplauncher.R

class OverrideProfileDevicesActivity : ProfileDevicesActivity() {
    override fun setToolbar() {
        ToolbarBuilder(this, null).apply {
            setTitle(R.string.profile_device_title_activity)
            toolbarStyle = R.style.SafePath_Toolbar_Transparent_ColorC
            showBackButton = true
            showDivider = true
            menuResId = R.menu.menu_activity_profile_device
            // Returns true only for the help item, which marks the click as handled; any other
            // menu item returns false and stays unhandled.
            menuItemClickListener = Toolbar.OnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_help -> {
                        analytics.broadcastEvent("DeviceListHelpBtn")
                        goToProfileDevicesHelpView()
                        return@OnMenuItemClickListener true
                    }
                }
                return@OnMenuItemClickListener false
            }
        }.build()
    }

    private fun goToProfileDevicesHelpView() {
        startActivity(Intent(this, OverrideProfileDevicesHelpActivity::class.java))
    }
}
