/*
 * Final setup screen. onCreate loads the completion layout, fills the title and description from
 * string resources and wires the button. The button's handler calls startMainActivity with no
 * extras, so nothing from the setup's intent is carried on. The class is open, so a subclass can
 * reuse this onCreate and setToolbar or override them.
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
 * Last screen of the home base setup; its button leaves the setup for the main screen. The new device
 * warning screen builds on it.
 */
open class HomeBaseOnboardingBaseCompleteActivity : Hilt_HomeBaseOnboardingBaseCompleteActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResourceIds.activity_home_base_onboarding_complete)
        requireViewById<TextView>(ViewIdHolder.title_text_view).setText(StringResourceIds.home_base_ob_complete_title)
        requireViewById<TextView>(ViewIdHolder.description_text_view).setText(StringResourceIds.home_base_ob_complete_description)
        requireViewById<Button>(ViewIdHolder.continue_button).setOnClickListener(DispatchClickListener(this, 11))
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        // Up navigation is set on the builder before setupToolbar is called, which is the last
        // step after all settings.
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }

    companion object {
        @JvmStatic
        fun onButtonClicked(activity: HomeBaseOnboardingBaseCompleteActivity, view: View) {
            activity.startMainActivity()
        }
    }
}
