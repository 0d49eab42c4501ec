/*
 * Turns the holder's fragment into a ViewModelStoreOwner producer; every androidx Fragment
 * implements that interface.
 */
package com.dallenia.safepath.family.core.fragment.provision

import androidx.lifecycle.ViewModelStoreOwner

class ProvisionOwnerResolver(
    val ownerProducer: ProvisionFragmentHolder
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
