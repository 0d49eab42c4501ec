/*
 * Supplies CreationExtras for creating a view model: the optional producer's result if set,
 * otherwise the lazy owner's default extras when it has them, else CreationExtras.Empty.
 */
package com.dallenia.safepath.family.core.fragment.provision

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProvisionExtrasResolver(
    val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
