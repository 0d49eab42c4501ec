/*
 * Resolves the lazy owner on each invocation, casts it to ViewModelStoreOwner and returns that
 * owner's ViewModelStore.
 */
package com.dallenia.safepath.family.core.fragment.alarm

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<Any>) : () -> Any {
    override fun invoke(): Any {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
