/*
 * Casts the producer's result to ViewModelStoreOwner, which holds because that producer returns a
 * Fragment.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: ViewModelOwnerProducer) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
