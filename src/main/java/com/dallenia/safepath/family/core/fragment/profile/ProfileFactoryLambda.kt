/*
 * Picks the ViewModelProvider.Factory: the resolved owner's default factory when it has one,
 * otherwise the fragment's own default factory.
 */
package com.dallenia.safepath.family.core.fragment.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Provides the owner's default factory, falling back to the fragment's one
class ProfileFactoryLambda(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The safe cast yields null for an owner that only implements ViewModelStoreOwner, which
        // sends the lookup to the fragment's factory on the next line.
        val ownerDelegate1 = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        val defaultFactory = ownerDelegate1?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
        return defaultFactory
    }
}
