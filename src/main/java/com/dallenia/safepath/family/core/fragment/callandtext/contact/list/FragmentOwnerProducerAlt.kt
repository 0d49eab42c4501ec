/*
 * Returns the same fragment on every call, so it can serve as an owner producer.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.list

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducerAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
