/*
 * Returns the viewModelStore of the lazily resolved owner; the first invoke forces ownerDelegate,
 * and later invokes reuse that same owner.
 */
package com.dallenia.safepath.family.core.fragment.tab.family

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
  Lambda<ViewModelStore>(0),
  Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
