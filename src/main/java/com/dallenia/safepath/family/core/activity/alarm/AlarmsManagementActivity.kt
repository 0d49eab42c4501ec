/*
 * Hosts the alarms management screen in the shared app-bar-and-container layout. On first creation
 * it reads the device UDID from the launching intent. It passes the UDID to a new
 * AlarmsManagementFragment under the same extra key, then puts that fragment into the fragment
 * container.
 */
package com.dallenia.safepath.family.core.activity.alarm

import android.os.Bundle
import android.support.v4.media.SharedSnippets

import androidx.fragment.app.Fragment

import com.dallenia.safepath.family.core.databinding.AppbarAndFragmentBinding
import com.dallenia.safepath.family.core.fragment.alarm.AlarmsManagementFragment
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.helpers.FragmentReplacer

class AlarmsManagementActivity : Hilt_AlarmsManagementActivity() {
    private lateinit var binding: AppbarAndFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppbarAndFragmentBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // Skipped on recreation so a restored fragment is not replaced or added twice.
        if (savedInstanceState == null && intent != null) {
            val deviceUdid = intent.getStringExtra("EXTRA_DEVICE_UDID")
            // A missing extra gives null, which is still put into the fragment's arguments.
            val arguments = SharedSnippets.bundleOf("EXTRA_DEVICE_UDID", deviceUdid)
            val fragment: Fragment = AlarmsManagementFragment()
            fragment.arguments = arguments
            openFragment(fragment)
        }
    }

    /**
     * Empty override, so this screen sets up no toolbar here.
     */
    override fun setToolbar() {}

    private fun openFragment(fragment: Fragment) {
        val fragmentReplacer = FragmentReplacer(this, ViewIdHolder.fragment_container)
        fragmentReplacer.replaceFragment(fragment)
    }
}
