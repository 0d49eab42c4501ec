/*
 * Supplies the CreationExtras used when a ViewModel is created. It takes the lazily resolved
 * owner's default extras when that owner provides a default factory, and otherwise falls back to
 * CreationExtras.Empty.
 */
package com.dallenia.safepath.family.core.fragment.quest

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    private val extrasProducer:(() -> CreationExtras)? =null


    override fun invoke(): CreationExtras {
        // The elvis chain is tried in order, and reading ownerDelegate.value resolves the lazy
        // owner on the first call.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
