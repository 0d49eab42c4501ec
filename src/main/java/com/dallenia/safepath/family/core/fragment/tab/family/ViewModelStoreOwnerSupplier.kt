/*
 * Wraps a FragmentProvider so that its fragment is returned typed as a ViewModelStoreOwner, which
 * Fragment implements.
 */
package com.dallenia.safepath.family.core.fragment.tab.family

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerSupplier(private val ownerProducer: FragmentProvider) :
  Lambda<ViewModelStoreOwner>(0),
  Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
