package com.dallenia.safepath.family.core.fragment.profile

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the view model store owner from the owner producer
class ProfileOwnerProducerLambda(private val ownerProducer: ProfileOwnerLambda) : () -> ViewModelStoreOwner {
    /**
     * The cast throws ClassCastException if the supplied owner is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
