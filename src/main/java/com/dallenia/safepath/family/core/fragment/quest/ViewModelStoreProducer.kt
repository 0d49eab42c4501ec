package com.dallenia.safepath.family.core.fragment.quest

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the ViewModelStore of a lazily held owner. The owner is resolved on the first call and
 * reused afterwards.
 */
class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return ownerDelegate.value.viewModelStore
        }

}
