/*
 * Resolves the lazy owner and returns its ViewModelStore; the owner must be a ViewModelStoreOwner
 * or the cast throws.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(private val ownerDelegate: Lazy<Any>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.let { it as ViewModelStoreOwner }.viewModelStore
}
