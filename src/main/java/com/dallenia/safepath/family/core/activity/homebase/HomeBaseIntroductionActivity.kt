package com.dallenia.safepath.family.core.activity.homebase

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.drive.adapter.DispatchClickListener
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService
import javax.inject.Inject

/**
 * First screen of the home base setup: what the home base does, a link to call for help, and the
 * button that starts the setup with the cables.
 */
class HomeBaseIntroductionActivity : Hilt_HomeBaseIntroductionActivity() {

    @Inject
    lateinit var clientConfigurationService: ClientConfigurationService

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val binding by lazy(HomeBaseIntroductionBindingFactory(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        binding.confirmButton.setOnClickListener(DispatchClickListener(this, 9))
        // The binding factory hands the call link view in as the binding's first text view.
        binding.titleText.setOnClickListener { openCallLink() }
    }

    /** The call link opens the support number that the link's default address names. */
    private fun openCallLink() {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(getString(StringResourceIds.home_base_introduction_call_link_default_url)))
        )
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }

    companion object {
        @JvmStatic
        fun onButtonClicked(activity: HomeBaseIntroductionActivity, view: View) {
            activity.startActivityFromResource(StringResourceIds.HomeBasePrepareCablesActivity, activity.intent.extras)
        }
    }
}
