/*
 * Returns the ViewModelStore of the lazy owner, which resolves the Lazy on its first invocation.
 */
package com.dallenia.safepath.family.core.fragment.quest

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class QuestStoreProducer(
        private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
