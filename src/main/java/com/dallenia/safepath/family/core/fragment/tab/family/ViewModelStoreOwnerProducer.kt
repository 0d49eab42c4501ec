/*
 * Adapts a FragmentOwnerProducer into a ViewModelStoreOwner supplier; the fragment it returns
 * serves as the owner because Fragment implements ViewModelStoreOwner.
 */
package com.dallenia.safepath.family.core.fragment.tab.family

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProducer(private val ownerProducer: FragmentOwnerProducer) :
  Lambda<ViewModelStoreOwner>(0),
  Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
