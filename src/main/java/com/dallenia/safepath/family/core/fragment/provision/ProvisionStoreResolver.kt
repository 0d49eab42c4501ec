/*
 * Returns the view model store belonging to the lazily resolved owner, forcing that lazy on first
 * use.
 */
package com.dallenia.safepath.family.core.fragment.provision

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProvisionStoreResolver(
    val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
