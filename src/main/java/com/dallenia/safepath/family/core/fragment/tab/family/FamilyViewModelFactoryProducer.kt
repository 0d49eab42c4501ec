/*
 * Supplies the ViewModel factory for a fragment's view model lookup, preferring the lazily
 * resolved owner's default factory and falling back to the fragment's own.
 */
package com.dallenia.safepath.family.core.fragment.tab.family

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FamilyViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Reading the lazy value resolves the owner on the first call, and later calls reuse that
        // owner.
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return if (owner != null) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
