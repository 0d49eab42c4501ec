/*
 * Shows a static help screen for choosing Wi-Fi. onCreate inflates and sets the layout and marks
 * the question text as an accessibility heading. setToolbar gives the screen a titled toolbar with
 * up navigation.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.os.Bundle
import androidx.core.view.ViewCompat
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.ActivityHomeBaseChooseWifiHelpBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeBaseChooseWiFiHelpActivity : Hilt_HomeBaseChooseWiFiHelpActivity() {

    private lateinit var binding: ActivityHomeBaseChooseWifiHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBaseChooseWifiHelpBinding.inflate(layoutInflater)

        setContentView(binding.root)

        ViewCompat.setAccessibilityHeading(binding.questionTextView, true)
    }

    override fun setToolbar() {
        // Toolbar builder for this screen
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            setTitleRes(R.string.home_base_help_toolbar_title)
            homeAsUpEnabled = true
            setupToolbar()
        }
    }
}
