/*
 * Turns a FragmentOwnerProducer into a ViewModelStoreOwner producer, returning whatever fragment
 * it produces on each call.
 */
package com.dallenia.safepath.family.core.fragment.quest

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer2(
    private val ownerProducer: FragmentOwnerProducer
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        val value: ViewModelStoreOwner = ownerProducer.invoke()
        return value
    }
}
