/*
 * Opens the flow that changes the home base's Wi-Fi credentials: onCreate sets the shared layout's
 * title and description and gives the continue button a DispatchClickListener of kind 17.
 * setToolbar adds this flow's own title and an up arrow. onButtonClicked opens the search for the
 * home base, passing this screen's intent extras along.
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
 * Starts the update of the home base's Wi-Fi credentials; continue searches for the home base.
 */
class HomeBaseUpdateWiFiCredentialsActivity : Hilt_HomeBaseUpdateWiFiCredentialsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResourceIds.activity_home_base_update_wifi_credentials)
        requireViewById<TextView>(ViewIdHolder.title_text_view).setText(StringResourceIds.home_base_update_wifi_credentials_title)
        requireViewById<TextView>(ViewIdHolder.description_text_view).setText(StringResourceIds.home_base_update_wifi_credentials_description)
        requireViewById<Button>(ViewIdHolder.continue_button).setOnClickListener(DispatchClickListener(this, 17))
    }

    /**
     * Both the title and the up arrow are set on the builder before setupToolbar applies it.
     */
    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.setTitleRes(StringResourceIds.home_base_update_wifi_credentials_toolbar_title)
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }

    companion object {
        @JvmStatic
        fun onButtonClicked(activity: HomeBaseUpdateWiFiCredentialsActivity, view: View) {
            // Forwarding the extras unchanged keeps whatever the caller supplied for the following
            // screens.
            activity.startActivityFromResource(StringResourceIds.HomeBaseUpdateWiFiCredentialsFindHomeBaseActivity, activity.intent.extras)
        }
    }
}
