/*
 * Success screen after Wi-Fi pairing. onCreate loads its layout, fills the paired title and
 * description, and wires continue. onButtonClicked opens HomeBaseConnectSuccessActivity with this
 * screen's intent extras forwarded unchanged. The backup screen's skip action opens the same
 * screen with its extras, so both paths meet there.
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
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import javax.inject.Inject

/**
 * The home base has joined the Wi-Fi; continue leads to the connected screen.
 */
class HomeBasePairWifiSuccessActivity : Hilt_HomeBasePairWifiSuccessActivity() {
    /**
     * Filled by field injection; because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResourceIds.activity_home_base_pair_wifi_success)
        // The title and description both come from string resources; requireViewById throws when
        // the layout lacks the id.
        requireViewById<TextView>(ViewIdHolder.title_text_view).setText(StringResourceIds.home_base_wifi_paired_title)
        requireViewById<TextView>(ViewIdHolder.description_text_view).setText(StringResourceIds.home_base_wifi_paired_description)
        requireViewById<Button>(ViewIdHolder.continue_button).setOnClickListener(DispatchClickListener(this, 12))
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }

    companion object {
        @JvmStatic
        fun onButtonClicked(activity: HomeBasePairWifiSuccessActivity, view: View) {
            activity.startActivityFromResource(StringResourceIds.HomeBaseConnectSuccessActivity, activity.intent.extras)
        }
    }
}
