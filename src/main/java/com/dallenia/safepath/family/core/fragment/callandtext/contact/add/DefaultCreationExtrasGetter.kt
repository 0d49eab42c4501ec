/*
 * Supplies the CreationExtras for a view model lookup: the owner's default extras when it has a
 * default factory, otherwise CreationExtras.Empty.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasGetter(private val ownerDelegate: Lazy<Any>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    /**
     * Reading ownerDelegate.value resolves the lazy owner, and that owner must be a
     * ViewModelStoreOwner.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value.let { it as ViewModelStoreOwner } as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
