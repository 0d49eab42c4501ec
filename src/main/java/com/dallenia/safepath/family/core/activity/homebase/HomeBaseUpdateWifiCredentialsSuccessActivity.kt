/*
 * Shows the Wi-Fi credentials update success screen. Its action button is wired through
 * `DispatchClickListener` kind 18 to `onButtonClicked`, which calls `finishAffinity`. The binding
 * inflates lazily on first access in `onCreate`. The toolbar shows the update title with up
 * navigation enabled.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.os.Bundle
import android.view.View
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.drive.adapter.DispatchClickListener

class HomeBaseUpdateWifiCredentialsSuccessActivity : Hilt_HomeBaseUpdateWifiCredentialsSuccessActivity() {

    /**
     * Created by the factory on first use; `setContentView` is that first use.
     */
    private val binding by lazy(
        UpdateWifiCredentialsSuccessBindingFactory(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // Kind 18 selects this activity's handler, `onButtonClicked` below.
        binding.actionButton.setOnClickListener(DispatchClickListener(this, 18))
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.setTitleRes(StringResourceIds.home_base_update_wifi_credentials_toolbar_title)
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }

    companion object {
        /**
         * The button (DispatchClickListener kind 18): finishAffinity removes the whole setup flow
         * from the back stack, not just this screen.
         */
        @JvmStatic
        fun onButtonClicked(activity: HomeBaseUpdateWifiCredentialsSuccessActivity, view: View) {
            activity.finishAffinity()
        }
    }
}
