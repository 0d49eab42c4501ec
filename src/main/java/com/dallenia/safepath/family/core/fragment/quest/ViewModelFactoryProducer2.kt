/*
 * Chooses the view model factory: the owner's default factory when the owner provides one,
 * otherwise the fragment's default factory.
 */
package com.dallenia.safepath.family.core.fragment.quest

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer2(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner: ViewModelStoreOwner = ownerDelegate.value
        val defaultFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelProviderFactory
        } else {
            null
        }

        // The fallback means a factory is returned even when the owner lacks
        // HasDefaultViewModelProviderFactory.
        val factory = defaultFactory ?: fragment.defaultViewModelProviderFactory
        return factory
    }
}
