/*
 * Returns the same wrapped fragment on every call, for use as an owner.
 */
package com.dallenia.safepath.family.core.fragment.callandtext

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
