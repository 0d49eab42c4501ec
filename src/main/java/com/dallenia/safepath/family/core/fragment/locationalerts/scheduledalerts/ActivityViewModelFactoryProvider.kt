/*
 * Hands out the hosting activity's default ViewModel factory, so activity-scoped ViewModels are
 * built as the activity builds them.
 */
package com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not attached.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
