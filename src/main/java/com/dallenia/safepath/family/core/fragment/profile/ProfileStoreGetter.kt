/*
 * Hands out the view model store of the lazy owner, resolving that owner on first call.
 */
package com.dallenia.safepath.family.core.fragment.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileStoreGetter(
    val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
