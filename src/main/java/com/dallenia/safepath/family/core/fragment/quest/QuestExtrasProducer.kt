/*
 * Supplies CreationExtras for a ViewModel lookup by resolving the lazy owner and returning its
 * default creation extras when it implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise.
 */
package com.dallenia.safepath.family.core.fragment.quest

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class QuestExtrasProducer(
        private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: owner.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
