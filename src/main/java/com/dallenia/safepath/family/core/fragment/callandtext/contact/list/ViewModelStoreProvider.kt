/*
 * Resolves the lazy owner on the first call and then returns that owner's ViewModelStore.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
