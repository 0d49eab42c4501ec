/*
 * Chooses the factory for view model creation: it resolves the lazy owner and uses its default
 * factory if it implements HasDefaultViewModelProviderFactory, otherwise the fragment's default
 * factory.
 */
package com.dallenia.safepath.family.core.fragment.provision

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProvisionFactoryResolver(
    val fragment: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
