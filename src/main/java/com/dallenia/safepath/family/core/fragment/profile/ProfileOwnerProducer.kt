/*
 * Adapts a ProfileFragmentLambda into a ViewModelStoreOwner producer by casting whatever it
 * returns.
 */
package com.dallenia.safepath.family.core.fragment.profile

import androidx.lifecycle.ViewModelStoreOwner

class ProfileOwnerProducer(val ownerProducer: ProfileFragmentLambda) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
