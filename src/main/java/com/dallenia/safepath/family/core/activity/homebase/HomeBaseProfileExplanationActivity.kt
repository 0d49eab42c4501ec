/*
 * Explains the home base profile and then hands the setup's results to the device list. onCreate
 * reuses the connect-success layout with the profile's own title and description, and the continue
 * button dispatches kind 16. onButtonClicked reads the local token, device udid and profile id
 * from the incoming extras, using the keys that HomeBaseDeviceListActivity defines. It then builds
 * the device list's intent through that class's getIntent.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.drive.adapter.DispatchClickListener

/**
 * Explains the home base profile; continue opens the list of the devices the home base sees, with the
 * token, router and profile that the setup passed on.
 */
class HomeBaseProfileExplanationActivity : com.dallenia.safepath.family.core.activity.base.BaseSessionActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is shared with another screen, so the texts set below decide what this screen
        // says.
        setContentView(LayoutResourceIds.activity_home_base_connect_success)
        requireViewById<TextView>(ViewIdHolder.title_text_view).setText(StringResourceIds.home_base_profile_name)
        requireViewById<TextView>(ViewIdHolder.description_text_view).setText(StringResourceIds.home_base_profile_description)
        requireViewById<Button>(ViewIdHolder.continue_button).setOnClickListener(DispatchClickListener(this, 16))
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }

    companion object {
        @JvmStatic
        fun onButtonClicked(activity: HomeBaseProfileExplanationActivity, view: View) {
            // With no extras at all, an empty bundle stands in, so each read below falls back to
            // its default: an empty token, an empty udid and a profile id of -1.
            val extras = activity.intent.extras ?: Bundle()
            activity.startActivity(
                HomeBaseDeviceListActivity.getIntent(
                    activity,
                    extras.getString(HomeBaseDeviceListActivity.EXTRA_LOCAL_TOKEN, ""),
                    extras.getString(HomeBaseDeviceListActivity.EXTRA_DEVICE_UDID, ""),
                    extras.getLong(HomeBaseDeviceListActivity.EXTRA_PROFILE_ID, -1L)
                )
            )
        }
    }
}
