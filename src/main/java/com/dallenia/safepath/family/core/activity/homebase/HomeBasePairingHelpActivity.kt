package com.dallenia.safepath.family.core.activity.homebase

import android.os.Bundle
import androidx.core.view.ViewCompat
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity

/**
 * Help for pairing the home base: the question as a heading and the steps below it.
 */
class HomeBasePairingHelpActivity : BaseSessionActivity() {

    private val binding by lazy(HomeBasePairingHelpBinder(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // Marks the question as a heading so screen readers can jump to it.
        ViewCompat.setAccessibilityHeading(binding.labelText, true)
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.setTitleRes(StringResourceIds.home_base_pairing_help_title)
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }
}
