/*
 * Help screen for replacing profile devices: it lazily inflates a linear container, sets it as the
 * content, fills its first list from a string array resource, and sets up a toolbar with a title
 * and an up button.
 */
package com.att.securefamilyplus.activities.profile.device

import android.os.Bundle
import com.att.halox.common.utils.initList
import com.att.securefamilyplus.R
import com.att.securefamilyplus.databinding.LinearContainerBinding
import com.google.android.gms.common.wrappers.a
import com.dallenia.safepath.family.core.activity.base.BaseActivity

class ReplaceProfileDevicesHelpActivity : BaseActivity() {

    /**
     * Lazy because the activity has no usable layoutInflater while it is being constructed; the
     * first read happens in onCreate.
     */
    private val binding: LinearContainerBinding by lazy {
        LinearContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
    }

    override fun setToolbar() {
        a.toolbarHelper(this).apply {
            setTitleRes(R.string.profile_devices_help_toolbar_title)
            homeAsUpEnabled = true
        }.build()
    }

    private fun initViews() {
        // The same positions are passed both as bold and as complete items
        val boldBullets = listOf(3, 4, 6)
        initList(
            binding.firstList,
            R.array.devices_list_help_list,
            boldBullets = boldBullets,
            complete = boldBullets
        )
    }
}
