/*
 * Yields the ViewModelStore of the lazily resolved owner, so view models are kept in and reused
 * from that owner's store.
 */
package com.dallenia.safepath.family.core.fragment.tab.history

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
