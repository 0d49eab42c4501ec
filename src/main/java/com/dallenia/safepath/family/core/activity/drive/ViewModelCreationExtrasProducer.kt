/*
 * Resolves CreationExtras for a ViewModel. A non-null result from the extras producer wins;
 * otherwise the lazy owner's default extras are used, and CreationExtras.Empty is used when the
 * owner offers none.
 */
package com.dallenia.safepath.family.core.activity.drive

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {

    private val extrasProducer: Function0<Any?>? = null
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        // A null result from the producer falls through to the same owner defaults as the branch
        // with no producer.
        val creationExtras = if (producer != null) {
            (producer() as CreationExtras?)?.let { creationExtras ->
                return creationExtras
            } ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        } else {
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        return creationExtras
    }
}
