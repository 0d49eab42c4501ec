package com.dallenia.safepath.family.core.fragment.alarm

import androidx.fragment.app.l0
import androidx.lifecycle.l
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    private val fragment: l0,
    private val ownerDelegate: Lazy<Any>
) : () -> Any {
    override fun invoke(): Any {
        (ownerDelegate.value as ViewModelStoreOwner).let {
            // Falls back to the fragment's own factory when the owner is not an l or returns no
            // factory.
            if (it is l) {
                val factory = it.defaultViewModelProviderFactory
                if (factory != null) {
                    return factory
                }
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
