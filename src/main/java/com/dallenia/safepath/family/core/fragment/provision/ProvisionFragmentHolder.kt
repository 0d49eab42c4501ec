/*
 * Wraps one fragment as a producer that returns that same fragment on every call.
 */
package com.dallenia.safepath.family.core.fragment.provision

import androidx.fragment.app.Fragment

class ProvisionFragmentHolder(
    val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
