/*
 * Single-fragment screen that shows call history for one device. On first creation it copies the
 * EXTRA_DEVICE_UDID intent extra into the arguments of a CallHistoryFragment. It then places that
 * fragment in the shared fragment container.
 */
package com.dallenia.safepath.family.core.activity.callhistory

import android.os.Bundle
import android.support.v4.media.SharedSnippets
import androidx.fragment.app.Fragment
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity
import com.dallenia.safepath.family.core.databinding.AppbarAndFragmentBinding
import com.dallenia.safepath.family.core.fragment.callhistory.CallHistoryFragment
import com.dallenia.safepath.family.core.helpers.FragmentReplacer

class CallHistoryActivity : BaseSessionActivity() {

    /**
     * Inflated on first use in onCreate.
     */
    private val binding by lazy {
        AppbarAndFragmentBinding.inflate(layoutInflater)
    }

    override fun setToolbar() {}

    private fun openFragment(fragment: Fragment) {
        FragmentReplacer(this, ViewIdHolder.fragment_container).replaceFragment(fragment)
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(binding.rootView)
        // Runs only on a fresh start, since restored state brings back the fragment already.
        if (intent != null && savedInstance == null) {
            // The udid may be null if the extra is missing, and it is passed on to the fragment
            // unchanged.
            val deviceUdid = intent.getStringExtra("EXTRA_DEVICE_UDID")
            val bundle = SharedSnippets.bundleOf("EXTRA_DEVICE_UDID", deviceUdid)
            val fragment = CallHistoryFragment()
            fragment.arguments = bundle
            openFragment(fragment)
        }
    }
}
