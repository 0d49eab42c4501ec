/*
 * Picks the ViewModelProvider.Factory for a lazily resolved store owner: the owner's own default
 * factory when it has one, else the default factory of the given fragment.
 */
package com.dallenia.safepath.family.core.activity.permission.tamper

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(private val owner: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let {
            return it
        }
        // Reached when the resolved owner does not offer a default factory.
        return this@DefaultViewModelFactoryProvider.owner.defaultViewModelProviderFactory
    }
}
