/*
 * Supplies the CreationExtras used when a ViewModel is created for a lazily resolved store owner.
 * Since no custom producer is set, each call resolves the owner and returns its default extras, or
 * CreationExtras.Empty when the owner offers no defaults.
 */
package com.dallenia.safepath.family.core.activity.permission.tamper

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    // No custom extras producer is supplied, so the owner's defaults are used
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let {
            return it
        }

        // Reading the Lazy here resolves the owner at the first call, not at construction.
        val owner = ownerDelegate.value
        var defaultViewModelCreationExtras: CreationExtras
        if (owner is HasDefaultViewModelProviderFactory) {
            defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
        } else {
            defaultViewModelCreationExtras = CreationExtras.Empty
        }

        return defaultViewModelCreationExtras
    }
}
