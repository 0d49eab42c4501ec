/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner, so a value of another type
 * throws ClassCastException on each call.
 */
package com.dallenia.safepath.family.core.activity.drive

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: Function0<Any>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
