package com.dallenia.safepath.family.core.activity.homebase

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.drive.adapter.DispatchClickListener

/**
 * The setup's last screen when devices were left unassigned: it warns that new devices join no
 * profile by themselves, and its button leaves for the main screen like the complete screen.
 */
class HomeBaseNewDeviceWarningActivity : Hilt_HomeBaseNewDeviceWarningActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireViewById<TextView>(ViewIdHolder.title_text_view).setText(StringResourceIds.home_base_new_device_warning_title)
        requireViewById<TextView>(ViewIdHolder.description_text_view).setText(StringResourceIds.home_base_new_device_description)
        requireViewById<Button>(ViewIdHolder.continue_button).setOnClickListener(DispatchClickListener(this, 10))
    }

    companion object {
        @JvmStatic
        fun onButtonClicked(activity: HomeBaseNewDeviceWarningActivity, view: View) {
            activity.startMainActivity()
        }
    }
}
