/*
 * Exposes the held fragment as a ViewModelStoreOwner, which every androidx Fragment is.
 */
package com.dallenia.safepath.family.core.fragment.provision

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerResolver(
    val ownerProducer: ViewModelFragmentHolder
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
