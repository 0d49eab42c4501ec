/*
 * Function object that always returns the fragment it was constructed with.
 */
package com.dallenia.safepath.family.core.fragment.tab.map

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment): () -> Fragment {

    override
    fun invoke(): Fragment {
        return fragment
    }
}
