/*
 * Supplies CreationExtras for a view model lookup. It uses the optional producer's extras when
 * there are any; otherwise it takes the owner's default creation extras, or CreationExtras.Empty
 * when the owner has no default factory.
 */
package com.dallenia.safepath.family.core.fragment.quest

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }

        // Reading the Lazy value creates the owner on first use.
        val viewModelStoreOwner: ViewModelStoreOwner = ownerDelegate.value
        val creationExtras: CreationExtras =
            viewModelStoreOwner.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        return creationExtras
    }
}
