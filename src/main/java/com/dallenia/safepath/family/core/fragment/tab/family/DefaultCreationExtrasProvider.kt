/*
 * Same fallback order as CreationExtrasSupplier: extrasProducer's result if non-null, then the
 * owner's defaultViewModelCreationExtras, then CreationExtras.Empty for an owner without
 * HasDefaultViewModelProviderFactory.
 */
package com.dallenia.safepath.family.core.fragment.tab.family

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultCreationExtrasProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
  Lambda<CreationExtras>(0),
  Function0<CreationExtras> {
  private val extrasProducer: (() -> CreationExtras)? = null

  override fun invoke(): CreationExtras {
    val producedExtras = extrasProducer?.invoke()
    if (producedExtras != null) {
      return producedExtras
    } else {
      // The owner is only resolved here, on the path where no produced extras exist.
      val owner: ViewModelStoreOwner = ownerDelegate.value
      val extras: CreationExtras
      if (owner is HasDefaultViewModelProviderFactory) {
        extras = owner.defaultViewModelCreationExtras
      } else {
        extras = CreationExtras.Empty
      }

      return extras
    }
  }
}
