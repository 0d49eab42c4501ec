/*
 * Builds the CreationExtras handed to a ViewModelLazy, trying an optional extras producer first
 * and otherwise falling back to the lazily resolved owner's default extras.
 */
package com.dallenia.safepath.family.core.fragment.tab.map

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override
    fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()

        if (extras != null) {
            return extras
        }

        val owner = ownerDelegate.value

        // An owner without a default factory contributes no extras, so CreationExtras.Empty is
        // returned.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
