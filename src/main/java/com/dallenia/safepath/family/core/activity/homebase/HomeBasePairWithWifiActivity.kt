/*
 * Setup step for pairing the home base over Wi-Fi. onCreate loads its layout, sets the shared
 * title and the Wi-Fi description, and wires continue. onButtonClicked adds EXTRA_WIFI = true to
 * the forwarded extras before opening the hotspot screen. Unlike the steps with a Hilt_ base
 * class, it extends BaseSessionActivity directly.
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
 * Pairs the home base over Wi-Fi instead of a cable: continue leads to its hotspot, marked as the
 * Wi-Fi flow.
 */
class HomeBasePairWithWifiActivity : com.dallenia.safepath.family.core.activity.base.BaseSessionActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResourceIds.activity_home_base_pair_with_wifi)
        requireViewById<TextView>(ViewIdHolder.title_text_view).setText(StringResourceIds.home_base_title)
        requireViewById<TextView>(ViewIdHolder.description_text_view).setText(StringResourceIds.home_base_pair_with_wifi_description)
        requireViewById<Button>(ViewIdHolder.continue_button).setOnClickListener(DispatchClickListener(this, 13))
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }

    companion object {
        @JvmStatic
        fun onButtonClicked(activity: HomeBasePairWithWifiActivity, view: View) {
            // A screen started without extras has a null bundle; the fallback gives an empty one
            // so that the flag below can still be put.
            val extras = activity.intent.extras ?: Bundle()
            // This is the only value this screen adds; every other extra passes through as it
            // came.
            extras.putBoolean("EXTRA_WIFI", true)
            activity.startActivityFromResource(StringResourceIds.HomeBaseConnectHotspotActivity, extras)
        }
    }
}
