/*
 * Resolves CreationExtras in three steps: the optional extras producer, then the owner's default
 * creation extras if it provides them, and finally CreationExtras.Empty.
 */
package com.dallenia.safepath.family.core.fragment.provision

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasResolver(
    val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
