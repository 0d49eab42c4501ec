/*
 * Forwards to a QuietModeFragmentProducer and returns the owner that producer gives, which is its
 * fragment.
 */
package com.dallenia.safepath.family.core.fragment.quietmode

import androidx.lifecycle.ViewModelStoreOwner

class QuietModeOwnerStoreProducer(
        private val ownerProducer: QuietModeFragmentProducer
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
