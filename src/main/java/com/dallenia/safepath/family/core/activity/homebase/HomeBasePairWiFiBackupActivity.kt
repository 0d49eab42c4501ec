/*
 * Two-choice setup screen. onCreate loads its layout, fills the title and description, and gives
 * the primary and secondary buttons one HomeBasePairBackupClickListener each, told apart by the
 * second argument. The companion's handlers open either the Wi-Fi choice screen or the connect
 * success screen. Both pass this screen's intent extras on unchanged, so the two paths start from
 * the same data.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import javax.inject.Inject

/**
 * Offers to pair the cabled home base with the Wi-Fi as a backup: the primary action picks the
 * network, the secondary one skips it for the connected screen.
 */
class HomeBasePairWiFiBackupActivity : Hilt_HomeBasePairWiFiBackupActivity() {

    /**
     * Filled by field injection; because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResourceIds.activity_home_base_pair_wifi_backup)
        requireViewById<TextView>(ViewIdHolder.title_text_view).setText(StringResourceIds.home_base_pair_wifi_backup_title)
        requireViewById<TextView>(ViewIdHolder.description_text_view).setText(StringResourceIds.home_base_pair_wifi_backup_description)
        requireViewById<Button>(ViewIdHolder.primary_button).setOnClickListener(HomeBasePairBackupClickListener(this, 0))
        requireViewById<Button>(ViewIdHolder.secondary_button).setOnClickListener(HomeBasePairBackupClickListener(this, 1))
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }

    companion object {
        @JvmStatic
        fun onPrimaryActionClick(activity: HomeBasePairWiFiBackupActivity, view: View) {
            activity.startActivityFromResource(StringResourceIds.HomeBaseChooseWiFiActivity, activity.intent.extras)
        }

        @JvmStatic
        fun onSecondaryActionClick(activity: HomeBasePairWiFiBackupActivity, view: View) {
            // Skipping the backup goes straight to the success screen, the same target the Wi-Fi
            // paired screen opens after pairing.
            activity.startActivityFromResource(StringResourceIds.HomeBaseConnectSuccessActivity, activity.intent.extras)
        }
    }
}
