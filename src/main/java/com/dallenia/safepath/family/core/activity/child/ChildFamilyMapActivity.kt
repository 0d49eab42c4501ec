package com.dallenia.safepath.family.core.activity.child

import android.os.Bundle
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity
import com.dallenia.safepath.family.core.databinding.ConstraintRootBinding
import com.dallenia.safepath.family.core.fragment.tab.map.MapFragment
import com.dallenia.safepath.family.core.helpers.FragmentReplacer

/**
 * Hosts the map fragment full screen for a child user.
 */
class ChildFamilyMapActivity : BaseSessionActivity() {

    /**
     * Inflated lazily on first access, which happens in onCreate.
     */
    private val binding: ConstraintRootBinding by lazy(ChildFamilyMapBindingFactory(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Placed only on first creation; after recreation the fragment manager restores the
        // existing fragment, and placing it again would swap it for a fresh copy.
        if (savedInstanceState == null) {
            FragmentReplacer(this, ViewIdHolder.fragment_container).replaceFragment(MapFragment())
        }
    }

    /**
     * Overridden to do nothing, so this screen sets up no toolbar.
     */
    override fun setToolbar() {
        // empty
    }
}
