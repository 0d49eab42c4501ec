package com.dallenia.safepath.family.core.fragment.profile

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model owner
class ProfileFragmentLambda(private val thisViewModels: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call.
     */
    override fun invoke(): Fragment = thisViewModels
}
