/*
 * Returns the view model store of the lazily resolved owner, resolving the owner on the first call
 * and reusing it afterwards.
 */
package com.dallenia.safepath.family.core.fragment.callandtext

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
