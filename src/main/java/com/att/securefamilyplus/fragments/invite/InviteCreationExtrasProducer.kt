package com.att.securefamilyplus.fragments.invite

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns a [CreationExtras] object used to initialize [ViewModel] instance created with
 * this produces delegate.
 *
 * [extrasProducer] is used to create a custom [CreationExtras] object.
 * Default value is null.
 */
internal class InviteCreationExtrasProducer(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    /**
     * Always null here, so the owner's extras or Empty are always used.
     */
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        // Owners without a default factory get CreationExtras.Empty instead of failing.
        return extrasProducer?.invoke() ?: owner.value.let { vmStoreOwner ->
            if (vmStoreOwner is HasDefaultViewModelProviderFactory) {
                vmStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
