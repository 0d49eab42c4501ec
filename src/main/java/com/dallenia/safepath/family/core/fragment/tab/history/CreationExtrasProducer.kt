/*
 * Produces CreationExtras for view model creation: a set producer's result if there is one,
 * otherwise the owner's default extras, or CreationExtras.Empty when the owner offers no defaults.
 */
package com.dallenia.safepath.family.core.fragment.tab.history

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        val delegate = extrasProducer
        // The owner is resolved only when the producer gives no result, and an owner without
        // HasDefaultViewModelProviderFactory yields empty extras.
        return delegate?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
