/*
 * Exposes the fragment from an InviteActivityOwnerProvider as a ViewModelStoreOwner, which
 * Fragment already implements.
 */
package com.att.securefamilyplus.fragments.invite

import androidx.lifecycle.ViewModelStoreOwner

public class InviteActivityOwnerSupplier(
    private val ownerProducer: InviteActivityOwnerProvider,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
