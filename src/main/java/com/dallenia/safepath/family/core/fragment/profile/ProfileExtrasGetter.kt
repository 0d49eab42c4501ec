/*
 * Produces the CreationExtras for a view model lookup, trying the optional extras producer first,
 * then the lazy owner's default extras, then an empty set.
 */
package com.dallenia.safepath.family.core.fragment.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileExtrasGetter(
    val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
