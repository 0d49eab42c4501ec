/*
 * Turns OwnerProducer into a ViewModelStoreOwner producer by casting the fragment it returns.
 */
package com.dallenia.safepath.family.core.fragment.quest

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: OwnerProducer
) : () -> ViewModelStoreOwner {

        override fun invoke(): ViewModelStoreOwner {
            return ownerProducer() as ViewModelStoreOwner
        }

}
