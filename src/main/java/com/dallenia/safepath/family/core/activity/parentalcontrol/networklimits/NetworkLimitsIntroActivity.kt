/*
 * Shows the network limits intro screen, a layout with one anchored action button. Pressing the
 * button opens the network limits list for this activity's profileId. The binding is created
 * lazily on first access inside onCreate, and initViews runs after setContentView so the listener
 * goes on the button that is actually displayed.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import android.os.Bundle
import android.view.View
import com.dallenia.safepath.family.core.activity.drive.adapter.DispatchClickListener
import com.dallenia.safepath.family.core.databinding.AnchoredButtonBinding
import com.dallenia.safepath.family.core.navigation.networklimits.NetworkLimitsListAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class NetworkLimitsIntroActivity : Hilt_NetworkLimitsIntroActivity() {
    val binding: AnchoredButtonBinding by lazy(IntroLayoutInflater(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        initViews()
    }

    open fun initViews() {
        // The listener is built with kind 26, which routes the press to onStartButtonClick in the
        // companion and from there to openList.
        binding.actionButton.setPrimaryButtonOnClickListener(DispatchClickListener(this, 26))
    }

    /** The start button: the list screen opens for the same profileId this activity was started with. */
    private fun openList() {
        navigate(NetworkLimitsListAction(profileId))
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            homeAsUpEnabled = true
            setupToolbar()
        }
    }

    companion object {
        /** The start button's click (DispatchClickListener kind 26). */
        @JvmStatic
        fun onStartButtonClick(activity: NetworkLimitsIntroActivity, view: View?) {
            activity.openList()
        }
    }
}
