/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the lazy on first use. A null
 * value or one that is not a ViewModelStoreOwner makes the cast throw.
 */
package com.dallenia.safepath.family.core.activity.drive

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<Any?>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
