/*
 * Returns the ViewModelStore of a lazily resolved owner; the owner is resolved on the first call
 * and later calls reuse it.
 */
package com.dallenia.safepath.family.core.activity.permission.tamper

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
