/*
 * Shows the connect-router step and gives each button a HomeBaseConnectRouterClickListener with an
 * index: 0 for the primary button and 1 for the secondary. The companion's two handlers each start
 * the next screen, passing on this screen's launching extras.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder

/**
 * Home base setup step: connect the home base to the router with the cable (the primary action,
 * which goes on to find the router) or pair it over Wi-Fi instead (the secondary action).
 */
class HomeBaseConnectRouterActivity : Hilt_HomeBaseConnectRouterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResourceIds.activity_home_base_connect_router)
        requireViewById<TextView>(ViewIdHolder.title_text_view).setText(StringResourceIds.home_base_title)
        requireViewById<TextView>(ViewIdHolder.description_text_view).setText(StringResourceIds.home_base_connect_router_description)
        // requireViewById throws if the layout lacks the id, so a missing button fails here rather
        // than when it is tapped.
        requireViewById<Button>(ViewIdHolder.primary_button).setOnClickListener(HomeBaseConnectRouterClickListener(this, 0))
        requireViewById<Button>(ViewIdHolder.secondary_button).setOnClickListener(HomeBaseConnectRouterClickListener(this, 1))
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }

    companion object {
        @JvmStatic
        fun onPrimaryActionClick(activity: HomeBaseConnectRouterActivity, view: View) {
            // The launching intent's extras, which may be null, are passed on so that the next
            // step receives the same setup data.
            activity.startActivityFromResource(StringResourceIds.HomeBaseFindRouterActivity, activity.intent.extras)
        }

        @JvmStatic
        fun onSecondaryActionClick(activity: HomeBaseConnectRouterActivity, view: View) {
            // Forwards the same extras as the primary path, but to the Wi-Fi pairing step.
            activity.startActivityFromResource(StringResourceIds.HomeBasePairWithWifiActivity, activity.intent.extras)
        }
    }
}
