/*
 * Chooses the ViewModelProvider.Factory: the lazily resolved owner's default factory when the
 * owner provides one, otherwise the fragment's own defaultViewModelProviderFactory.
 */
package com.dallenia.safepath.family.core.fragment.tab.family

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FactoryGetter(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
  Lambda<ViewModelProvider.Factory>(0),
  Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    val owner: ViewModelStoreOwner = ownerDelegate.value
    // Null marks an owner that does not implement HasDefaultViewModelProviderFactory, which sends
    // the lookup on to the fragment.
    val factory: ViewModelProvider.Factory?
    if (owner is HasDefaultViewModelProviderFactory) {
      factory = owner.defaultViewModelProviderFactory
    } else {
      factory = null
    }

    if (factory != null) {
      return factory
    } else {
      // This fallback runs only for such owners; it never replaces a factory the owner did supply.
      val defaultFactory: ViewModelProvider.Factory = fragment.defaultViewModelProviderFactory
      return defaultFactory
    }
  }
}
