/*
 * Always hands back the fragment it was built with as the owner.
 */
package com.dallenia.safepath.family.core.fragment.quest

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
