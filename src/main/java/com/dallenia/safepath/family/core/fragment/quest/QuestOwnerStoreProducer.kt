/*
 * Delegates to a QuestFragmentProducer, so the owner it returns is that producer's fragment.
 */
package com.dallenia.safepath.family.core.fragment.quest

import androidx.lifecycle.ViewModelStoreOwner

class QuestOwnerStoreProducer(
        private val ownerProducer: QuestFragmentProducer
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
