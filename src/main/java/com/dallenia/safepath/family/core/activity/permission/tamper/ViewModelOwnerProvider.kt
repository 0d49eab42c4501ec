/*
 * Adapts OwnerProvider to a function typed as ViewModelStoreOwner, which holds because a Fragment
 * is a ViewModelStoreOwner.
 */
package com.dallenia.safepath.family.core.activity.permission.tamper

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: OwnerProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
