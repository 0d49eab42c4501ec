package com.att.securefamilyplus.fragments.invite

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns a Factory that can instantiate ViewModels that depend on the scope of the Store
 * owned by [owner]
 */
internal class InviteFallbackFactoryProducer(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * The owner's default factory is preferred, and the fragment's is used when the owner has
     * none.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = owner.value
        var factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        if (factory == null) {
            factory = fragment.defaultViewModelProviderFactory
        }
        return factory
    }
}
