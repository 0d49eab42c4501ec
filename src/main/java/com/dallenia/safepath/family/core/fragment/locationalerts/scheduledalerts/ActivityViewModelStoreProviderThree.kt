/*
 * Exposes the hosting activity's ViewModelStore, letting a fragment share ViewModels held at
 * activity scope.
 */
package com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProviderThree(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
