/*
 * Gives the ViewModelStore of whichever owner ownerDelegate resolves to, forcing the Lazy only on
 * the first invoke.
 */
package com.dallenia.safepath.family.core.fragment.tab.family

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
  Lambda<ViewModelStore>(0),
  Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
