/*
 * Exposes the fragment from an InviteOwnerProvider as a ViewModelStoreOwner, which Fragment
 * already implements.
 */
package com.att.securefamilyplus.fragments.invite

import androidx.lifecycle.ViewModelStoreOwner

public class InviteOwnerSupplier(
    private val ownerProducer: InviteOwnerProvider,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
