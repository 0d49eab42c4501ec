/*
 * Holds a single fragment and returns it unchanged whenever the producer is invoked.
 */
package com.dallenia.safepath.family.core.fragment.provision

import androidx.fragment.app.Fragment

class ViewModelFragmentHolder(
    val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
