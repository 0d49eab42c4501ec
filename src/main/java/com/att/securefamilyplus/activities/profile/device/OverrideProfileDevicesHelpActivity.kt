/*
 * Shows a help screen for the profile devices list. It inflates a view binding, sets it as the
 * content, adds a titled toolbar with a back button, and fills the binding's first list from a
 * string-array resource.
 */
package com.att.securefamilyplus.activities.profile.device

import android.os.Bundle
import com.att.securefamilyplus.databinding.ActivityOverrideProfileDevicesHelpBinding
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder
import com.cydalix.waplauncher.R

class OverrideProfileDevicesHelpActivity : BaseActivity() {

    /**
     * This is inflated on first access, which happens in setContentView in onCreate, so initViews
     * later fills the same binding that is on screen.
     */
    private val binding: ActivityOverrideProfileDevicesHelpBinding by lazy {
        ActivityOverrideProfileDevicesHelpBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
    }

    override fun setToolbar() {
        ToolbarBuilder(this, null).apply {
            setTitle(R.string.profile_devices_help_toolbar_title)
            showBackButton = true
        }.build()
    }

    private fun initViews() {
        val numberWithFormat = listOf(3, 4, 6)
        inflateLayoutFromArrayOfStringsWithNumberFormatting(
            this,
            binding.firstList,
            R.array.devices_list_help_list,
            numberWithFormat,
            numberWithFormat
        )
    }
}
