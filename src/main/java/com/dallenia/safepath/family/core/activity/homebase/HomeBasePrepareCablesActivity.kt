/*
 * Shows the cable-preparation step of the home base setup: onCreate sets the shared layout's title
 * and description and gives the continue button a DispatchClickListener of kind 15.
 * onButtonClicked opens the plug-in step, handing on this screen's intent extras so the data that
 * earlier steps stored reaches the rest of the setup.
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
 * Home base setup step: the cables to have at hand; continue leads to plugging the home base in.
 */
class HomeBasePrepareCablesActivity : com.dallenia.safepath.family.core.activity.base.BaseSessionActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResourceIds.activity_home_base_prepare_cables)
        requireViewById<TextView>(ViewIdHolder.title_text_view).setText(StringResourceIds.home_base_title)
        requireViewById<TextView>(ViewIdHolder.description_text_view).setText(StringResourceIds.home_base_prepare_cables_description)
        requireViewById<Button>(ViewIdHolder.continue_button).setOnClickListener(DispatchClickListener(this, 15))
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        // The up arrow is switched on before setupToolbar, which applies the builder's settings.
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }

    companion object {
        @JvmStatic
        fun onButtonClicked(activity: HomeBasePrepareCablesActivity, view: View) {
            // Passing the extras through unchanged keeps the chain of setup screens sharing one
            // set of values.
            activity.startActivityFromResource(StringResourceIds.HomeBasePlugInActivity, activity.intent.extras)
        }
    }
}
