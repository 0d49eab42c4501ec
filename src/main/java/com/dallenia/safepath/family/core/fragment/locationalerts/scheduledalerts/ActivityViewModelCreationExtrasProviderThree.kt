/*
 * Gives a fragment the hosting activity's default ViewModel creation extras, for building
 * ViewModels that live in the activity's scope.
 */
package com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProviderThree(
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * requireActivity throws when the fragment has no activity.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
