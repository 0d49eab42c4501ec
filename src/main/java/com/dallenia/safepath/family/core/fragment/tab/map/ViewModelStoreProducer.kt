/*
 * Supplies the owner's ViewModelStore, resolving the lazy owner on this read if nothing has read
 * it yet.
 */
package com.dallenia.safepath.family.core.fragment.tab.map

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {

    override
    fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
