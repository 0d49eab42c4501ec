/*
 * Setup step that asks for the home base to join the home Wi-Fi. onCreate sets its layout, fills
 * the title and description from string resources and wires continue. onButtonClicked opens the
 * Wi-Fi choice screen and forwards this screen's extras unchanged, so values an earlier step put
 * there travel on.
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
 * Home base setup step: connect the home base to the home Wi-Fi; continue leads to the network list.
 */
class HomeBaseConnectWifiActivity : Hilt_HomeBaseConnectWifiActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the requireViewById calls below; they search this layout and throw when
        // an id is absent.
        setContentView(LayoutResourceIds.activity_home_base_connect_wifi)
        // The home base title string is shared with the other setup steps; only the description
        // differs per screen.
        requireViewById<TextView>(ViewIdHolder.title_text_view).setText(StringResourceIds.home_base_title)
        requireViewById<TextView>(ViewIdHolder.description_text_view).setText(StringResourceIds.home_base_connect_wifi_description)
        requireViewById<Button>(ViewIdHolder.continue_button).setOnClickListener(DispatchClickListener(this, 5))
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }

    companion object {
        @JvmStatic
        fun onButtonClicked(activity: HomeBaseConnectWifiActivity, view: View) {
            activity.startActivityFromResource(StringResourceIds.HomeBaseChooseWiFiActivity, activity.intent.extras)
        }
    }
}
