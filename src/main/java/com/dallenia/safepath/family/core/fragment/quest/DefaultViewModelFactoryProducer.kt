/*
 * Chooses the ViewModelProvider.Factory used to create ViewModels. It prefers the default factory
 * of the lazily resolved owner. When that owner offers none, it falls back to the fragment's own
 * default factory.
 */
package com.dallenia.safepath.family.core.fragment.quest

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Forces the Lazy here, so the owner is resolved no earlier than the first factory
        // request.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
