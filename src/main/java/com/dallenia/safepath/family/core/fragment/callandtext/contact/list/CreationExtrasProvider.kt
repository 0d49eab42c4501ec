/*
 * Supplies CreationExtras for a view model lookup. A non-null result from extrasProducer is used
 * first. Otherwise the owner is resolved, and its default extras are used if it has a default
 * factory; if not, CreationExtras.Empty is returned.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = owner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
