/*
 * Resolves the lazy owner on each call and returns its ViewModelStore, so view models live as long
 * as that owner's store.
 */
package com.dallenia.safepath.family.core.fragment.quest

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val viewModelStoreOwner: ViewModelStoreOwner = ownerDelegate.value
        val viewModelStore: ViewModelStore = viewModelStoreOwner.viewModelStore
        return viewModelStore
    }
}
