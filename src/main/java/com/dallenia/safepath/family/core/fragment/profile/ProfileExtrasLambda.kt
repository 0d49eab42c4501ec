/*
 * Returns the CreationExtras for a view model. It tries the optional producer first, then the
 * lazily resolved owner's default extras when the owner implements
 * HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty.
 */
package com.dallenia.safepath.family.core.fragment.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Provides creation extras, falling back to the owner's defaults or empty extras
class ProfileExtrasLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer()
            if (extras != null) return extras
        }
        // Reading ownerDelegate.value resolves the lazy owner on first call. An owner without
        // default extras, or null extras, falls through to Empty.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
