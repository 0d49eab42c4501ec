/*
 * Returns the fragment it was built with as the owner on every call.
 */
package com.dallenia.safepath.family.core.activity.drive

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
