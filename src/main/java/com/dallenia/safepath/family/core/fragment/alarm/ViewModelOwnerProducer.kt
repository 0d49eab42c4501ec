/*
 * Returns the fragment given at construction every time it is invoked.
 */
package com.dallenia.safepath.family.core.fragment.alarm

import androidx.fragment.app.Fragment

class ViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
