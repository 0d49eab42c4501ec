/*
 * Picks the ViewModel factory for a lazily resolved store owner. If that owner supplies a default
 * factory, that factory is used; otherwise the fragment's own default factory is.
 */
package com.dallenia.safepath.family.core.activity.drive

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value here resolves the lazy owner if it has not been resolved
        // yet.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let { viewModelProvider ->
            return viewModelProvider
        } ?: fragment.defaultViewModelProviderFactory
    }
}
