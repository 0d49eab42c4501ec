/*
 * Adapts a FragmentProducer to supply a ViewModelStoreOwner, making the produced fragment itself
 * the view model owner.
 */
package com.dallenia.safepath.family.core.fragment.tab.map

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: FragmentProducer): () -> ViewModelStoreOwner {

    override
    fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
