/*
 * Gives the view model store of the lazy owner, resolving the owner the first time it is needed.
 */
package com.dallenia.safepath.family.core.fragment.provision

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreResolver(
    val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
