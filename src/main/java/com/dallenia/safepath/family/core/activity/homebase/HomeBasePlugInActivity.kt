/*
 * Shows the plug-in step of the home base setup: onCreate fills a shared layout's title and
 * description from string resources and gives the continue button a DispatchClickListener.
 * onButtonClicked then opens the connect-to-router step, passing this screen's intent extras along
 * unchanged, so whatever earlier steps stored reaches the next one.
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
 * Home base setup step: plug the home base in; continue leads to connecting it to the router.
 */
class HomeBasePlugInActivity : com.dallenia.safepath.family.core.activity.base.BaseSessionActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResourceIds.activity_home_base_plug_in)
        requireViewById<TextView>(ViewIdHolder.title_text_view).setText(StringResourceIds.home_base_title)
        requireViewById<TextView>(ViewIdHolder.description_text_view).setText(StringResourceIds.home_base_plugin_hb_description)
        // Kind 14 is this screen's number for the shared click listener; the other setup screens
        // here pass 15, 16 and 17.
        requireViewById<Button>(ViewIdHolder.continue_button).setOnClickListener(DispatchClickListener(this, 14))
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        // The up arrow is switched on before setupToolbar, which applies the builder's settings.
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }

    companion object {
        @JvmStatic
        fun onButtonClicked(activity: HomeBasePlugInActivity, view: View) {
            // The next step is named by a string resource rather than a class, and the whole
            // extras bundle goes with it.
            activity.startActivityFromResource(StringResourceIds.HomeBaseConnectRouterActivity, activity.intent.extras)
        }
    }
}
