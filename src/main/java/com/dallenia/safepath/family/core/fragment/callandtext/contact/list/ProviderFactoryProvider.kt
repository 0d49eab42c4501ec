/*
 * Chooses the view model factory. The resolved owner's default factory is used when the owner has
 * one; otherwise the fragment's own default factory is used.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ProviderFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The first read of owner.value resolves the Lazy, and later calls reuse that owner.
        val owner = owner.value
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory?.let { return it }
        }

        return fragment.defaultViewModelProviderFactory
    }
}
