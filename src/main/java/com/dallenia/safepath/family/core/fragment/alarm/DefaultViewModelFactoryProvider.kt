package com.dallenia.safepath.family.core.fragment.alarm

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<Any>
) : () -> Any {
    override fun invoke(): Any {
        (ownerDelegate.value as ViewModelStoreOwner).let {
            // Falls back to the fragment's own factory when the owner has no default factory or returns no
            // factory.
            if (it is HasDefaultViewModelProviderFactory) {
                val factory = it.defaultViewModelProviderFactory
                if (factory != null) {
                    return factory
                }
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
