/*
 * Forwards to a QuietModeOwnerFragmentProducer and returns its fragment as the
 * ViewModelStoreOwner.
 */
package com.dallenia.safepath.family.core.fragment.quietmode

import androidx.lifecycle.ViewModelStoreOwner

class QuietModeOwnerStoreProducerAlt(
        private val ownerProducer: QuietModeOwnerFragmentProducer
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
