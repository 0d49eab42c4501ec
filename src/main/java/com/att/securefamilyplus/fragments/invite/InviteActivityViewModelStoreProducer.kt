/*
 * Resolves the lazy owner only when invoked and returns that owner's ViewModelStore.
 */
package com.att.securefamilyplus.fragments.invite

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class InviteActivityViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
