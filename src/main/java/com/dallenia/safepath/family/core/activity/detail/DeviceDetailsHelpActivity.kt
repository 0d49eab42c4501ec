/*
 * Hosts the device-details help screen as Compose content inside a Material 3 surface, and gives
 * its toolbar a title and up navigation.
 */
package com.dallenia.safepath.family.core.activity.detail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class DeviceDetailsHelpActivity : Hilt_DeviceDetailsHelpActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A ViewModelProvider scoped to this activity returns the same DevicePermissionsViewModel
        // across configuration changes, and that instance is passed to the content.
        val viewModel = androidx.lifecycle.ViewModelProvider(this).get(DevicePermissionsViewModel::class.java)
        setContent {
            Surface {
                // The content object receives both the activity and the view model, and is invoked
                // directly with the current composer and 0.
                DeviceDetailsHelpContent(activity = this, viewModel).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * Sets the help title and up navigation on the helper before setupToolbar is called.
     */
    override fun setToolbar() {
        val toolbarHelper: ToolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.setTitleRes(StringResourceIds.device_details_help_toolbar_title)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }
}
