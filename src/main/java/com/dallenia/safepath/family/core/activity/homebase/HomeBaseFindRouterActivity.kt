/*
 * Setup step that asks the user to find the router. onCreate loads its layout, sets the shared
 * home base title and the router description, and wires continue. onButtonClicked then opens
 * HomeBaseFindActivity, where the hub search itself runs, and passes this screen's intent extras
 * along.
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
 * Home base setup step: find the router; continue starts the search for the home base.
 */
class HomeBaseFindRouterActivity : Hilt_HomeBaseFindRouterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResourceIds.activity_home_base_find_router)
        requireViewById<TextView>(ViewIdHolder.title_text_view).setText(StringResourceIds.home_base_title)
        requireViewById<TextView>(ViewIdHolder.description_text_view).setText(StringResourceIds.home_base_find_router_description)
        requireViewById<Button>(ViewIdHolder.continue_button).setOnClickListener(DispatchClickListener(this, 8))
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }

    companion object {
        @JvmStatic
        fun onButtonClicked(activity: HomeBaseFindRouterActivity, view: View) {
            // No EXTRA_FIRMWARE_UPGRADE is added here, so the find screen takes its setup path
            // unless the incoming extras already carry that flag.
            activity.startActivityFromResource(StringResourceIds.HomeBaseFindActivity, activity.intent.extras)
        }
    }
}
