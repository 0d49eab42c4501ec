package com.dallenia.safepath.family.core.fragment.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Provides the view model store of the lazily resolved owner
class ProfileStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Reading the lazy value resolves the owner on first use, not when this lambda is created.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
