/*
 * Adapts a FragmentOwnerProducer to return ViewModelStoreOwner; each call yields that producer's
 * fragment.
 */
package com.dallenia.safepath.family.core.fragment.callandtext

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: FragmentOwnerProducer
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
