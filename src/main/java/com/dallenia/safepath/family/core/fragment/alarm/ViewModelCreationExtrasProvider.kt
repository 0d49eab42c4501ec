package com.dallenia.safepath.family.core.fragment.alarm

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val ownerDelegate: Lazy<Any>) : () -> Any {

    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): Any {
        // extrasProducer is always null, so the owner's extras are used; other owners get the
        // empty default.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as ViewModelStoreOwner).let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
    }
}
