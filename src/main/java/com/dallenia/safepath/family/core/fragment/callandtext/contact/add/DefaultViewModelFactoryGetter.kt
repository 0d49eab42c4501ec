/*
 * Picks the ViewModelProvider.Factory for a view model lookup: the lazily resolved owner's default
 * factory when it has one, otherwise the given fragment's own default factory.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryGetter(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<Any>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { it as ViewModelStoreOwner }.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
}
