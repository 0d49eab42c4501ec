/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner, using the owner's default
 * factory when it offers one and the fragment's own default factory otherwise.
 */
package com.dallenia.safepath.family.core.fragment.tab.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {

    override
    fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value

        return if (owner is HasDefaultViewModelProviderFactory) {
            // The elvis fallback covers an owner that reports a null default factory.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
