/*
 * Returns the fragment it was built with, for use as a ViewModel owner.
 */
package com.dallenia.safepath.family.core.fragment.quest

import androidx.fragment.app.Fragment

class OwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
