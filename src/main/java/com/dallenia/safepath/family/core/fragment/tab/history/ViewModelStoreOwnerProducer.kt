/*
 * Adapts an OwnerProducer into a ViewModelStoreOwner producer; each call delegates to it and
 * returns the fragment that producer holds.
 */
package com.dallenia.safepath.family.core.fragment.tab.history

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProducer(ownerProducer: OwnerProducer) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    private val ownerProducer: Function0<ViewModelStoreOwner> = ownerProducer

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
