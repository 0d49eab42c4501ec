/*
 * Wraps a fragment in a function that always returns that same fragment.
 */
package com.dallenia.safepath.family.core.activity.permission.tamper

import androidx.fragment.app.Fragment

class OwnerProvider(private val owner: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return owner
    }
}
