/*
 * Picks the ViewModelProvider factory: the lazily resolved owner's default factory when it exposes
 * one, else the given fragment's own default factory. Reading owner.value resolves the lazy owner.
 */
package com.dallenia.safepath.family.core.fragment.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFactoryGetter(
    val fragment: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
